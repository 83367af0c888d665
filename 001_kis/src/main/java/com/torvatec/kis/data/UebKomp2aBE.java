package com.torvatec.kis.data;

import com.torvatec.kis.data.base.UebKomp2aBEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Entity class whose state lives in UebKomp2aBEBase; this subclass only filters null categories on
 * the way in.
 */
public class UebKomp2aBE extends UebKomp2aBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public UebKomp2aBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public UebKomp2aBE(UebKomp2aBE pSource) {
        super(pSource);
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
            // A null category is ignored, so the previous value stays; callers cannot clear the
            // field through this setter.
            return;
        }
        super.setCategoryTo(pCategoryTo);
    }
}
