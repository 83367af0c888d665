package com.torvatec.kis.data;

import com.torvatec.kis.data.base.UebKomp1BEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

public class UebKomp1BE extends UebKomp1BEBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * default constructor
	 */
	public UebKomp1BE() {
		// nothing additional to do
	}

	/**
	 * copy constructor
	 */
	public UebKomp1BE(final UebKomp1BE pSource) {
		super(pSource);
	}

	/**
	 * override: don't set if null
	 */
	@Override
	public void setCategoryFrom(final HwSwKennzeichenEnum pCategoryFrom) {
		// A null argument is ignored, so a category once set cannot be cleared through this
		// setter.
		if (pCategoryFrom == null) {
			return;
		}
		super.setCategoryFrom(pCategoryFrom);
	}

	/**
	 * override: don't set if null
	 */
	@Override
	public void setCategoryTo(final HwSwKennzeichenEnum pCategoryTo) {
		// Same rule as setCategoryFrom: null never overwrites an existing category.
		if (pCategoryTo == null) {
			return;
		}
		super.setCategoryTo(pCategoryTo);
	}

}
