package com.torvatec.kis.v4.export;

/**
 * Ein Knoten ist entweder
 * a) IStufe oder b) eine Lade-Station auf dem Weg zu einem Ziel-IStufe.
 * In jedem Fall besteht er aus einer IStufe, deren benannte Techn. Einheiten installiert sind.
 * Im Idealfall sind die Techn. Einheiten ident zur IStufe (Baute Bauteile in Serien).
 * Im Fall der Na-verdrahtung liegt eine leichte Differenz. In million von von Faellen kann einem Anteil
 * eine Mal keine IStufe zugewiesen werden. In diesem Fal muessen dann die Techn. Einheiten benannt werden,
 * ide verbaut waren.
 */
public interface KerfaHistorieKnoten extends LogistischesTeil
{
 /**
  * Gibt die IStufe des Logistischen Teils zurueck
  */
  IStufe getIStufe(); 
  
 /**
  * LogistischesTeil:(ohne IStufe)
  *                 TAIS Sachnummer, NameTAIS, BNTN Variante, Typ:TeilerArtEnum, ZusTextRef->INAText
  *                 
  * Gibt die Technischen Einheiten zurueck, die auf dem Knoten verbaut waren.
  * Die Technischen Einheiten haben alternative Semantiken:
  * - die dort gebauten oder (falls nicht gesetzt) 
  * - alle Technischen Einheiten, aus denen die IStufe besteht
  */
  TechnischeEinheit[] getSoftwareEinheiten();
}
