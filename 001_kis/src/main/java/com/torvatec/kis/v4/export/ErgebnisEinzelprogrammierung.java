package com.torvatec.kis.v4.export;

/**
 * Menge aller zusaetzlich installierten Softwareeinheiten.
 */
public interface ErgebnisEinzelprogrammierung extends Ergebnis
{
  /**
   * Softwareeinheiten
   *
   * @return Generifizeirte BNTN Variante Instanz.
   */
   BNTNVarianteInstanz[] getBNTNVarianteInstanzen();
}
