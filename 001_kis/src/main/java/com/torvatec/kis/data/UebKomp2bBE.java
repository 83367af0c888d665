package com.torvatec.kis.data;

import com.torvatec.kis.data.base.UebKomp2bBEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Entity class whose state lives in UebKomp2bBEBase; this subclass only filters null categories on
 * the way in.
 */
public class UebKomp2bBE extends UebKomp2bBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public UebKomp2bBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public UebKomp2bBE(UebKomp2bBE pSource) {
        super(pSource);
    }

    /**
     * Method 'setCategoryFrom'
     *
     * @param pCategoryFrom
     */
    @Override
    public void setCategoryFrom(HwSwKennzeichenEnum pCategoryFrom) {
        // only set mapped value if valid
        if (pCategoryFrom == null) {
            // A null category is ignored and the previous value is kept, so this setter can never
            // reset the field to null.
            return;
        }
        super.setCategoryFrom(pCategoryFrom);
    }
}
