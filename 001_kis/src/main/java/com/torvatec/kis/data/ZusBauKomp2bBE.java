package com.torvatec.kis.data;

import com.torvatec.kis.data.base.ZusBauKomp2bBEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Entity class whose state lives in ZusBauKomp2bBEBase; this subclass only filters null source
 * categories.
 */
public class ZusBauKomp2bBE extends ZusBauKomp2bBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ZusBauKomp2bBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public ZusBauKomp2bBE(ZusBauKomp2bBE pSource) {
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
            // A null category is ignored and the previous value is kept, so this setter cannot
            // reset the field to null.
            return;
        }
        super.setCategoryFrom(pCategoryFrom);
    }
}
