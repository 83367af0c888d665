package com.torvatec.kis.data;

import com.torvatec.kis.data.base.VerlGueltBntnBEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Entity class whose state lives in VerlGueltBntnBEBase; this subclass only filters null target
 * categories.
 */
public class VerlGueltBntnBE extends VerlGueltBntnBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public VerlGueltBntnBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public VerlGueltBntnBE(VerlGueltBntnBE pSource) {
        super(pSource);
    }

    /**
     * Method 'setCategorySoll'
     *
     * @param pCategorySoll
     */
    @Override
    public void setCategorySoll(HwSwKennzeichenEnum pCategorySoll) {
        // only set mapped value if valid
        if (pCategorySoll == null) {
            // A null category is ignored and the previous value is kept, so this setter cannot
            // clear the field.
            return;
        }
        super.setCategorySoll(pCategorySoll);
    }
}
