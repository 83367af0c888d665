package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Interface des Facade fuer Bauinformationen vom Typ 3
 */
public interface ZusBauKomp3BEFacade extends BEFacade
{
   /**
    * Sucht die Typ-3-Bauinformationen fuer die angegebenen Parameter.
    *
    * @param pBntTeilnehmer der Bordnetzteilnehmer
    * @param pInstalledTEs  die bereits installierten bzw. bereits vorhandenen TEn des BTN
    * @param pUpdatedTEs    die durch den BRV-Auftrag upzudatenden TEn des BTN
    * @return die Typ-3-Bauinformationen als Liste von <code>ZusBauKomp3BE</code>-Objekten
    */
   List getZusBauKomp3s(BordnetzteilnehmerBE pBntTeilnehmer, List pInstalledTEs, List pUpdatedTEs);
}
