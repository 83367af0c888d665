/*
 * Adds no methods and exposes only what BEGUTechnischeEinheitBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.BEGUTechnischeEinheitBEFacadeBase;

public interface BEGUTechnischeEinheitBEFacade extends BEGUTechnischeEinheitBEFacadeBase
{
}
