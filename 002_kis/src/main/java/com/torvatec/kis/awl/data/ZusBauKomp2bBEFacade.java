package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Interface des Facade fuer Bauinformationen vom Typ 2b
 */
public interface ZusBauKomp2bBEFacade extends BEFacade
{
   /**
    * Sucht die Typ-2b-Bauinformationen fuer die angegebenen Parameter.
    *
    * @param pBntTeilnehmer der Bordnetzteilnehmer
    * @param pIStufeFrom    der Ist-Stand aus dem geupdatet wird
    * @param pCategoryFrom  die Softwarekategorie aus der geupdatet wird
    * @param pInstalledTEs  die bereits installierten bzw. bereits vorhandenen TEn des BTN
    * @return die Typ-2b-Bauinformationen als Liste von <code>ZusBauKomp2bBE</code>-Objekten
    */
   List getZusBauKomp2bs(BordnetzteilnehmerBE pBntTeilnehmer, IStufeBE pIStufeFrom, HwSwKennzeichen pCategoryFrom, List pInstalledTEs);
}
