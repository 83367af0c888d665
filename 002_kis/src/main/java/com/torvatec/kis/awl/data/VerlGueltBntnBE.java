package com.torvatec.kis.awl.data;

/**
 * Business Entity for "VERL_GUELT_BNTN".
 */
public class VerlGueltBntnBE {

    /**
     * Equality ignores the id but covers every other field, including the three flags and the
     * config term.
     */
    private int mId;
    private BordnetzteilnehmerBE mBordnetzTeilnehmer;
    private HwSwKennzeichen mCategorySoll;
    private IStufeBE mIStufeHigher;
    private IStufeBE mIStufeLower;
    private boolean mValidForProduction;
    private boolean mValidForService;
    private String mConfigTerm;
    private boolean mDistributeEVSw;

    /**
     * Getter for Property "Id"
     */
    public int getId() {
        return mId;
    }

    /**
     * Setter for Property "Id"
     */
    public void setId(int pId) {
        this.mId = pId;
    }

    /**
     * Specify whether EV SW shall be distributed.
     * @return true in case EV SW shall be distributed
     */
    public boolean isDistributeEVSw() {
        // The flag is part of equals and hashCode, so changing it on an entity stored in a hashed
        // collection leaves it in the wrong bucket.
        return mDistributeEVSw;
    }

    public void setDistributeEVSw(boolean pDistributeEVSw) {
        this.mDistributeEVSw = pDistributeEVSw;
    }

    /**
     * Getter for Property "BordnetzTeilnehmer"
     */
    public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
        return mBordnetzTeilnehmer;
    }

    /**
     * Setter for Property "BordnetzTeilnehmer"
     */
    public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) {
        this.mBordnetzTeilnehmer = pBordnetzTeilnehmer;
    }

    /**
     * Getter for Property "CategorySoll"
     */
    public HwSwKennzeichen getCategorySoll() {
        return mCategorySoll;
    }

    /**
     * Setter for Property "CategorySoll"
     */
    public void setCategorySoll(HwSwKennzeichen pCategorySoll) {
        this.mCategorySoll = pCategorySoll;
    }

    /**
     * Getter for Property "IStufeHigher"
     */
    public IStufeBE getIStufeHigher() {
        return mIStufeHigher;
    }

    /**
     * Setter for Property "IStufeHigher"
     */
    public void setIStufeHigher(IStufeBE pIStufeHigher) {
        this.mIStufeHigher = pIStufeHigher;
    }

    /**
     * Getter for Property "IStufeLower"
     */
    public IStufeBE getIStufeLower() {
        return mIStufeLower;
    }

    /**
     * Setter for Property "IStufeLower"
     */
    public void setIStufeLower(IStufeBE pIStufeLower) {
        this.mIStufeLower = pIStufeLower;
    }


    /**
     * Specify whether this entry is valid for production.
     * @return true in case this entry is valid for production
     */
    public boolean isValidForProduction() {
        return mValidForProduction;
    }

    /**
     * Setter for Property "ValidForProduction"
     */
    public void setValidForProduction(boolean pValidForProduction) {
        mValidForProduction = pValidForProduction;
    }

    /**
     * Specify whether this entry is valid for service.
     * @return true in case this entry is valid for service
     */
    public boolean isValidForService() {
        return mValidForService;
    }

    /**
     * Setter for ValidForService
     */
    public void setValidForService(boolean pValidForService) {
        mValidForService = pValidForService;
    }

    /**
     * Getter for ConfigTerm
     */
    public String getConfigTerm() {
        return mConfigTerm;
    }

    /**
     * Setter for ConfigTerm
     */
    public void setConfigTerm(String pConfigTerm) {
        mConfigTerm = pConfigTerm;
    }


    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("VerlGueltBntnBE");
        sb.append("{mId=").append(mId);
        sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
        sb.append(", mCategorySoll=").append(mCategorySoll);
        sb.append(", mIStufeHigher=").append(mIStufeHigher);
        sb.append(", mIStufeLower=").append(mIStufeLower);
        sb.append(", mValidForProduction=").append(mValidForProduction);
        sb.append(", mValidForService=").append(mValidForService);
        // The config term is quoted so that an empty string and a null can be told apart in the
        // output.
        sb.append(", mConfigTerm='").append(mConfigTerm).append('\'');
        sb.append(", mDistributeEVSw=").append(mDistributeEVSw);
        sb.append('}');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerlGueltBntnBE that = (VerlGueltBntnBE) o;

        if (mDistributeEVSw != that.mDistributeEVSw) return false;
        if (mValidForProduction != that.mValidForProduction) return false;
        if (mValidForService != that.mValidForService) return false;
        // The remaining references are not null-checked, so the participant, category and both
        // I-Stufen must be set before equals or hashCode is called.
        if (!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer)) return false;
        if (!mCategorySoll.equals(that.mCategorySoll)) return false;
        // ConfigTerm is the only field compared null-safely: two nulls count as equal, and a null
        // against a non-null value is unequal.
        if (mConfigTerm != null ? !mConfigTerm.equals(that.mConfigTerm) : that.mConfigTerm != null) return false;
        if (!mIStufeHigher.equals(that.mIStufeHigher)) return false;
        if (!mIStufeLower.equals(that.mIStufeLower)) return false;
        return true;
    }

    public int hashCode() {
        int result = mBordnetzTeilnehmer.hashCode();
        result = 29 * result + mCategorySoll.hashCode();
        result = 29 * result + mIStufeHigher.hashCode();
        result = 29 * result + mIStufeLower.hashCode();
        // Booleans add 1 for true and 0 for false. With all earlier hashes 0, production true and
        // service false give 29 * 1 + 0 = 29 at the next step.
        result = 29 * result + (mValidForProduction ? 1 : 0);
        result = 29 * result + (mValidForService ? 1 : 0);
        // A null config term adds 0, matching the null-safe comparison in equals, so equal objects
        // still hash alike.
        result = 29 * result + (mConfigTerm != null ? mConfigTerm.hashCode() : 0);
        result = 29 * result + (mDistributeEVSw ? 1 : 0);
        return result;
    }
}
