package com.torvatec.kis.v4.export;

/**
 * Systemverbaukennung zu einem BTLD ("Hardware BTLD Referenz", deren Byte3 und 4 sind ungleich "00")
 * Es muss genau ein BTLD enthalten sein (per Pruefung bei Modellierung)
 * Byte3/4 sind nicht enthalten.
 * Diese Liste ist nicht nach IStufen gruppiert und kann somit auch Basisbehaelter A,B und C enthalten.
 * Dies ist insb. dann der Fall, wenn man von der N-0-Verdrahtung im Werk ausgeht (Jedes Bauteil verfuegt ueber seine Information)
 * 
 */     
public interface KerfaHistorieSVK
{
 /**
  * NameTAIS, der beim Spaltenwerk in dieses Steuergeraet eingebaut wurde. (BNTN)
  */
   String getNameBNTN();
  
 /**
  * Information ueber die Diagnoseadresse
  */
  Diagnoseadresse getDiagnoseadresse();

 /**
  * @return Alle fuer diesen Targetstand zu benutzenden Techn.-Einheiten, aufgesplittet nach Knoten.
  *         Chronologische Reihenfolge der IStufe
  */
  KerfaHistorieKnoten[] getKerfaIds();
}
