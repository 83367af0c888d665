package com.torvatec.kis.data;

import com.torvatec.kis.data.base.FzgBauKompABEBase;

import java.io.Serializable;

/**
 * Die FzgBauKompBE enthält die Liste der Bauteilerklärungen, die am Fahrzeug vorkommen können.    
 *   
 * <b>Konsistenzregeln</b>
 *   <li>im Verbund zusammen einmalig </li>
 *
 * <b>fahrzeug</b>: Das Fahrzeug, zu dem diese Baukomponente gehört.<br>
 * <b>baukomponenteFahrzeug</b>: Baukomponente(bauteilenummer, komponentenname, ablaufkomponente) die erklärt wurde
 * <b>komponentenreihenfolge</b>: Reihenfolge der Verbauung/Zulieferung/Verarbeitung/Erklärung des 
 *                                Bauteils am Fahrzeug<br>
 * <b>isotyp</b>: erklärt die Bauteilezugehörigkeit zu der Zulieferung
 *   
 * 
 */
public class FzgBauKompABE extends FzgBauKompABEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  public FzgBauKompABE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public FzgBauKompABE(FzgBauKompABE pSource) {
    super(pSource);
  }

}
