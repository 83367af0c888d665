/*
 * Adds a lookup that returns a single LogistischesTeilBE-independent LieferumfangMappingBE for a
 * sachnummer string.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.facades.base.LieferumfangMappingBEFacadeBase;

public interface LieferumfangMappingBEFacade extends LieferumfangMappingBEFacadeBase
{
    LieferumfangMappingBE getLieferumfangBySnr(String pSnr);
}
