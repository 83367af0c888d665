package com.torvatec.kis.v4.export;

/**
 * Infos zu einer Wissenbasis, die vermutlich nur vom Datenkatalog oder einem Admin benoetigt werden
 * <br>
 */
public interface InformationWissensbasis
{
  /**
   * Values for getVerwendungskennzeichen; they start at 1, so 0 matches none of them.
   */
  int VK_ENTWICKLUNG = 1;
  int VK_WERK        = 2;
  int VK_SERVICE     = 3;
  int VK_RSU         = 4;
  int VK_RSU_ENTWICKLUNG = 5;
  

  /**
   * Values for getStatusWert, ordered from Vorab to Final; they also start at 1, so 0 is not a
   * valid status.
   */
  int STATUS_VORAB     = 1;
  int STATUS_VORLAEUFIG        = 2;
  int STATUS_FINAL     = 3;

 /**
  * @return Baureihenverbund-Bezeichner (null, falls es BRV-unabhaengig sind)
  */
  String getBaureihenverbund();
    
 /**
  * @return Schema-Version (Hauptversion)
  */
  int getSchemaHauptVersion();
    
 /**
  * @return Schema-Version (Unterversion)
  */
  int getSchemaUnterVersion();
    
 /**
  * @return Schema-Version (Patchversion)
  */
  int getSchemaPatchVersion();
    
 /**
  * @return Minimale INA-Application Layer Version inkl. TiVs (Hauptversion)
  */
  int getMinALHauptVersion();
    
 /**
  * @return Minimale INA-Application Layer Version inkl. TiVs (Unterversion)
  */
  int getMinALUnterVersion();
    
 /**
  * @return Minimale INA-Application Layer Version inkl. TiVs (Patchlevel-Version)
  */
  int getMinALPatchVersion();
    
 /**
  * @return WB-Version (Hauptversion)
  */
  int getHauptVersion();
    
 /**
  * @return WB-Version (Nebenversion)
  */
  int getUnterVersion();
    
 /**
  * @return WB-Version (Patchlevel-Version)
  */
  int getPatchVersion();
    
 /**
  * Verwendungskennzeichen (ProdSystem) mit den Werten VK_*.
  */
  int getVerwendungskennzeichen();
  
  
 /**
  * @return Ausleitdatum der Werksaese.
  */
  String getAusleitdatum();
    
 /**
  *  @return Initiator des Ableitungsprozesses
  */
  String getNameInitiator();
    
 /**
  * @return Status der WB (zulaessige Werte: Vorab, Vorlaeufig, Final) 
  */    
  int getStatusWert();
  
  
 /**
  * @return Status-Kommentar (optional)
  */    
  String getStatusKommentar();
    
 /**
  * Statistische Informationen zu der IStufen, die diese WB enthaelt
  * @return Anzahl der IStufen
  */
  int getIStufenAnzahl();         // getIStufen()
  
  
 /**
  * Statistische Informationen zu der IStufen, die diese WB enthaelt
  * @return Anzahl der IStufen, die programmierbar sind (Quellen und Zielen)
  */
  int getIStufenAnzahlProgrammierbar();         // getProgrammierbareIStufen()
}
