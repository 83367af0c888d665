/*
 * Adds one parameterless getter that takes no key and returns a single InformationWissensbasisBE.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.facades.base.InformationWissensbasisBEFacadeBase;

public interface InformationWissensbasisBEFacade extends InformationWissensbasisBEFacadeBase
{
    InformationWissensbasisBE getInfoWissenbasis();
}
