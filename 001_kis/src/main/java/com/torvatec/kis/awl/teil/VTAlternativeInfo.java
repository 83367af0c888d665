package com.torvatec.kis.awl.teil;

import com.torvatec.kis.data.TechnischeEinheitBE;

/**
 * Value object encapsulating status information of a LVTeil
 * with respect to its status as a VT alternative and its color.
 *
 * @see LVTeil#getVtAlternativeActiveRelevant
 */
public class VTAlternativeInfo {

    private final TechnischeEinheitBE mFarbeOfVTMapping;

    private final String mZusatztext;

    private final boolean mActive;

    /**
     * Constructor.
     *
     * @param pFarbeOfVTMapping color of the VT mapping or {@code null}
     * @param pZusatztext zusatztext of the VT mapping
     * @param pActive whether the VT mapping is active
     */
    public VTAlternativeInfo(TechnischeEinheitBE pFarbeOfVTMapping, String pZusatztext, boolean pActive) {
        // All fields are final; the class defines no equals, which matters for the EMPTY_VT check
        // in LVTeil.
        mFarbeOfVTMapping = pFarbeOfVTMapping;
        mZusatztext = pZusatztext;
        mActive = pActive;
    }

    /**
     * Returns the HWFR, if color of vt is set; {@code null} otherwise.
     * @return the color of the vt or {@code null}.
     */
    public TechnischeEinheitBE getFarbeOfVtMapping() {
        return mFarbeOfVTMapping;
    }

    /**
     * Returns the VT text
     * @return the VT text
     */
    public String getZusatztext() {
        // May be null for parts that are not VT alternatives.
        return mZusatztext;
    }

    /**
     * Returns if the vt mapping is active.
     * @return <code>true</code> wenn das Teil als aktives VT-Mapping markiert ist,
     * @see #getZusatztext()
     */
    public boolean isActive() {
        return mActive;
    }

}
