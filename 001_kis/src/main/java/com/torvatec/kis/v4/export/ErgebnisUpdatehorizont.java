package com.torvatec.kis.v4.export;

/**
 * Gibt verzeichnis der in der InstallationInformation angegeben BasisIStufen zurueck
 */
public interface ErgebnisUpdatehorizont extends Ergebnis
{

 /**
  * Gibt verzeichnis der BasisIStufen zurueck
  *
  * @return Liste von Basen im Updatehorizont
  */
  IStufe[] getBasisIStufen();
}
