/*
 * Mutable holder that groups three TechnischeEinheitBE references, a bootloader, a Flashroutine
 * and a Loeschroutine, under a numeric ID. It has no key checks and inherits equals and hashCode
 * from Object, so two instances holding the same references are still distinct in collections.
 */
package com.torvatec.kis.awl.data;

public class FRLRMappingBE
{

    private int mId;
    private TechnischeEinheitBE mBootloader;
    private TechnischeEinheitBE mFlashroutine;
    private TechnischeEinheitBE mLoeschroutine;


    /**
     * Leaves every reference null and the ID 0 until the setters run.
     */
    public FRLRMappingBE() {
    }

    public TechnischeEinheitBE getBootloader() {
        return mBootloader;
    }

    public void setBootloader(TechnischeEinheitBE pBootloader) {
        this.mBootloader = pBootloader;
    }

    public TechnischeEinheitBE getFlashroutine() {
        return mFlashroutine;
    }

    public void setFlashroutine(TechnischeEinheitBE pFlashroutine) {
        this.mFlashroutine = pFlashroutine;
    }

    public TechnischeEinheitBE getLoeschroutine() {
        return mLoeschroutine;
    }

    public void setLoeschroutine(TechnischeEinheitBE pLoeschroutine) {
        this.mLoeschroutine = pLoeschroutine;
    }

    public int getId() {
        return mId;
    }

    public void setId(int pId) {
        this.mId = pId;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("FRLRMappingBE");
        buffer.append("{mId=").append(mId);
        buffer.append(", mBootloader=").append(mBootloader);
        buffer.append(", mFlashroutine=").append(mFlashroutine);
        buffer.append(", mLoeschroutine=").append(mLoeschroutine);
        buffer.append('}');
        return buffer.toString();
    }


}
