package com.torvatec.kis.data;

import com.torvatec.kis.data.base.ZusBauKomp1BEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Entity class whose state lives in ZusBauKomp1BEBase; both category setters here drop null input.
 */
public class ZusBauKomp1BE extends ZusBauKomp1BEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ZusBauKomp1BE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public ZusBauKomp1BE(ZusBauKomp1BE pSource) {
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
            // Null is ignored, so a category that is already set survives; the from and to
            // categories are filtered independently.
            return;
        }
        super.setCategoryFrom(pCategoryFrom);
    }

    /**
     * Method 'setCategoryTo'
     *
     * @param pCategoryTo
     */
    @Override
    public void setCategoryTo(HwSwKennzeichenEnum pCategoryTo) {
        // only set mapped value if valid
        if (pCategoryTo == null) {
            // Same rule as for the from category: null leaves the stored value unchanged.
            return;
        }
        super.setCategoryTo(pCategoryTo);
    }
}
