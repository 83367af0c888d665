package com.torvatec.kis.v4.export;

/**
 * Gibt ein Fragment einer Bntn an. Das Fragment bezieht sich auf die gesamte Hardware oder aber 
 * auf die gesamte Software einer Diagnoseadresse. Damit ist einer Bntn Anfrage auf einfache Art 
 * und Weise auf Teilmengen der initial angefragten Menge zu reduzieren. Dies ist insb. 
 * im Werk sinnvoll, da sich hier geaenderte Platinen oder Kennzeichnungsinex-versionen 
 * unterscheiden. Im Service geht es um die Auswahl der Fragmente einer Bntn.
 */
public interface BNTNFragment
{
    /**
     * Fragment types are plain ints, not an enum, so getFragmentart callers must compare against
     * these two values and handle any other value themselves.
     */
    static final int FRAGMENTART_GESAMTE_HARDWARE = 0; 
    /**
     * Selects all software of the fragment's Diagnoseadresse, as opposed to value 0 for all
     * hardware.
     */
    static final int FRAGMENTART_GESAMTE_SOFTWARE = 1; 
    
    /**
     * The address the fragment restricts to; combined with getFragmentart it picks either its
     * hardware or its software.
     */
    Diagnoseadresse getDiagnoseadresse();
    int getFragmentart();
}
