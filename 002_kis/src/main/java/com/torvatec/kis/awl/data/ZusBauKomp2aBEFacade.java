package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Interface des Facade fuer Bauinformationen vom Typ 2a
 */
public interface ZusBauKomp2aBEFacade extends BEFacade
{
   /**
    * Sucht die Typ-2a-Bauinformationen fuer die angegebenen Parameter.
    *
    * @param pBntTeilnehmer der Bordnetzteilnehmer
    * @param pInstalledTEs  die bereits installierten bzw. bereits vorhandenen TEn des BTN
    * @param pCategoryTo    die Softwarekategorie auf die geupdatet wird
    * @param pIStufeTo      der Ist-Stand auf den geupdatet wird
    * @return die Typ-2a-Bauinformationen als Liste von <code>ZusBauKomp2aBE</code>-Objekten
    */
   List getZusBauKomp2as(BordnetzteilnehmerBE pBntTeilnehmer, List pInstalledTEs, HwSwKennzeichen pCategoryTo, IStufeBE pIStufeTo);
}
