/*
 * Orders VerlGueltBntnBE records by their lower I-Stufe, highest first, through one shared
 * instance; the private constructor leaves that instance as the only one.
 */
package com.torvatec.kis.awl.teil;

import com.torvatec.kis.data.VerlGueltBntnBE;

import java.util.Comparator;

public final class VerlGueltBntnIStufenComparator implements Comparator<VerlGueltBntnBE> {
    public static final VerlGueltBntnIStufenComparator instance = new VerlGueltBntnIStufenComparator();
    private VerlGueltBntnIStufenComparator() {
    }

    /**
     * Sortiert absteigend nach der unteren I-Stufe.
     */
    @Override
    public int compare(final VerlGueltBntnBE pO1, final VerlGueltBntnBE pO2) {
        // Comparing the second record against the first reverses the natural order, so the record
        // with the higher lower I-Stufe sorts first.
        return pO2.getIStufeLower().compareTo(pO1.getIStufeLower());
    }
}
