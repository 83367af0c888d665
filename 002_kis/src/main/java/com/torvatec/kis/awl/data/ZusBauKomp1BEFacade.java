package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Interface des Facade fuer Bauinformationen vom Typ 1.
 */
public interface ZusBauKomp1BEFacade extends BEFacade
{
   /**
    * Prueft, ob der angegebene Bordnetzteilnehmer den Booloader bei BRV-Upgrades zwischen
    * den uebergebenen Ist-Staenden ueberspielen kann oder nicht.
    *
    * @param pBntTeilnehmer der Bordnetzteilnehmer
    * @param pIStufeFrom    der Ist-Stand aus dem geupdatet wird
    * @return true ist der BTN mit diesen Istaenden den Bootloader behalten kann, sonst false
    */
   boolean canKeepBootloader(BordnetzteilnehmerBE pBntTeilnehmer, IStufeBE pIStufeFrom);

   /**
    * Sucht die Typ-1-Bauinformationen fuer die angegebenen Parameter.
    *
    * @param pBntTeilnehmer       der Bordnetzteilnehmer
    * @param pIStufeFrom          der Ist-Stand aus dem geupdatet wird
    * @param pCategoryFrom        die Softwarekategorie aus der geupdatet wird
    * @param pIStufeTo            der Ist-Stand auf den geupdatet wird
    * @param pCategoryTo          die Softwarekategorie auf die geupdatet wird
    * @param pKeepHighestBootloader gibt an, ob der neuste Booloader beim Update behalten werden soll
    * @return die Typ-1-Bauinformationen als Liste von <code>ZusBauKomp1BE</code>-Objekten
    */
   List getZusBauKomp1s(BordnetzteilnehmerBE pBntTeilnehmer, IStufeBE pIStufeFrom,
                        HwSwKennzeichen pCategoryFrom,
                        IStufeBE pIStufeTo,
                        HwSwKennzeichen pCategoryTo,
                        boolean pKeepHighestBootloader);
}
