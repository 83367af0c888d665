package com.torvatec.kis.awl.data;

/**
 * Interface des Facade fuer die Klasse VersionWissensbasisBE
 */
public interface VersionWissensbasisBEFacade extends BEFacade
{
   /**
    * Liest die VersionWissensbasisBE
    *
    * @return die VersionWissensbasisBE
    */
   public VersionWissensbasisBE getInfoWissenbasis();
}
