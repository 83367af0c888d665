package com.torvatec.kis.export;

/**
 * Beschreibt einen Teil eines Bordnetzteilnehmers.
 * <pre>
 * Modellierung:
 * Fragmentart
 * Diagnoseadresse
 * Liste von technischen Einheiten
 * </pre>
 */
public interface BNTNFragment
{
    /**
     * Fragmentart, die die gesamte Hardware beschreibt
     */
    public static final int FRAGMENTART_GESAMTE_HARDWARE = 0;
    /**
     * Fragmentart, die die gesamte Software beschreibt
     */
    public static final int FRAGMENTART_GESAMTE_SOFTWARE = 1;
    /**
     * Fragmentart, die eine Liste von technischen Einheiten beschreibt
     */
    public static final int FRAGMENTART_TE = 2;

    /**
     * Fragmentart dieses BNTN-Anteils.
     * Siehe: FRAGMENTART_*.
     */
    public abstract int getFragmentart();
    /**
     * Diagnoseadresse des Gerätes, zu dem dieses Fragment gehört.
     */
    public abstract int getDiagnoseadresse();
    /**
     * Liste von technischen Einheiten dieses Fragments.
     */
    public abstract TechnischeEinheit[] getTechnischeEinheiten();
}
