package com.torvatec.kis.v4.export;

/**
 * Ein bestellbares logistisches Teil, wie z.B. ein Anlieferteil, ein Zusatzgesammeltei oder ein Farbteil.
 * <br>
 * Hinweis: Fuer bestellbare Logistische Teile, fuer die keine technische Einheit existiert, wird
 * eine "temporaere" technische Einheit erzeugt, da alles, was in einer Bestllliste steht, genau eine
 * technische Einheit sein muss (erhoeht die Konsistenz im KIS Produktivsystem).
 */
public interface BestellbaresTeil extends LogistischesTeil
{
  /**
   * Falls es sich um mehrere Lieferumfaenge eines logistischen Teils handelt, wird hier eine Liste von anderen 
   * LogistischesTeil zurueckgegeben (falls es mehrere Lieferumfaenge defineirt, wird eine Auflistung 
   * aller Bestellzielteile zurueckgegeben, da die Bestllliste unabhaenig von Lieferumfaengen zu bestellen ist).
   * <br>
   * Es handelt sich bei den Lieferumfaengen i.d.R. um Farbteile. Sie werden im Service aus diesem Grund 
   * vereinzelt und ggf. ohne Farbe angeliefert. Im Werk hingegen wird mit der Farbe gesammelt angeliefert.
   *
   * @return einelementiger Feld, mit <tt>this</tt> als einem Element. Denn dies ist das einzige Anlieferteil, 
   * das fuer dieses bestellbare Teil existiert.
   */
   LogistischesTeil[] getLieferumfaenge();
}
