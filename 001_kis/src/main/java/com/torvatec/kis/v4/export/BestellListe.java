package com.torvatec.kis.v4.export;

/**
 * Container fuer alle Elemente, die bestellt werden sollen.
 */
public interface BestellListe
{
  /**
   * Jedes Element stellt eine Min- bzw. MaxVersion einer Technischen Einheit und deren Menge in einem Lieferumfang dar.
   *
   * @return Liste aller Elemente der Bestellliste.
   */
   BNTNVarianteInstanz[] getBNTNVarianteInstanzen();
}
