/*
 * Wraps an int diagnostic address as an immutable value, equal and hashed by that int alone,
 * printed as a bracketed hex string.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Diagnoseadresse;

import java.util.Locale;

/**
 * Primärschlüssel für Bordnetzteilnehmer im Fahrzeug-Bordnetz
 */
public class DiagnoseadresseVO implements Diagnoseadresse {
    public static final int MIN_DIAGNOSE_ADRESSE = 0;
    public static final int MAX_DIAGNOSE_ADRESSE = 255;
    
    private final int mDiagnoseadresse;

	/**
	 * Konstruktor für Globale Identifikation eines Steuergerätes auf Diagnose-Ebene
	 * */
	public DiagnoseadresseVO(int pDiagnoseadresse) {
		super();

        mDiagnoseadresse = pDiagnoseadresse;
    }
    
    @Override
    public int getDiagnoseadresse() {
        return mDiagnoseadresse;
    }

    @Override
    public int hashCode() {
        // The int itself serves as hash, so equal addresses always hash alike.
        return mDiagnoseadresse;
    }

    @Override
    public boolean equals(Object pObj) {
        if (this == pObj) {
            return true;
        }
        if (pObj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to a
        // DiagnoseadresseVO.
        if (getClass() != pObj.getClass()) {
            return false;
        }
        final DiagnoseadresseVO other = (DiagnoseadresseVO) pObj;
        if (mDiagnoseadresse != other.mDiagnoseadresse) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        StringBuilder diag = new StringBuilder("[0x");
        // Pads values below 0x10 to two digits: 10 prints as [0x0A], 200 as [0xC8].
        if (mDiagnoseadresse < 0x10) {
            diag.append('0');
        }
    	// A fixed locale keeps the upper-casing independent of the default locale.
    	diag.append(Integer.toString(mDiagnoseadresse, 16).toUpperCase(Locale.GERMANY)).append("]");
    	return diag.toString();
    }
}
