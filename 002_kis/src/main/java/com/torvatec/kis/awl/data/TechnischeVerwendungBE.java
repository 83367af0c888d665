/*
 * Holds one usage record that ties a Bordnetzteilnehmer, an I-Stufe, a TechnischeEinheitBE and a
 * LogistischeVerwendung together, with an optional link to another TechnischeVerwendungBE. No
 * equals or hashCode is defined, so instances compare by object identity, and every setter stores
 * its argument without validation, so any field may be null.
 */
package com.torvatec.kis.awl.data;

public class TechnischeVerwendungBE {

	private int mId;
	private BordnetzteilnehmerBE mBordnetzTeilnehmer;
	private IStufeBE mIStufe;
	private TechnischeEinheitBE mTechnischeEinheit;
	private LogistischeVerwendungBE mLogistischeVerwendung;
	/**
	 * When set, isVirtuell() reports true. Null marks a non-virtual usage, which is also the state
	 * right after construction.
	 */
	private TechnischeVerwendungBE mPhysicalTV;

	public TechnischeVerwendungBE() {
	}

	public int getId() {
		return mId;
	}

	public void setId(int pId) {
		mId = pId;
	}

	public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
		return mBordnetzTeilnehmer;
	}

	public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) {
		mBordnetzTeilnehmer = pBordnetzTeilnehmer;
	}

	public IStufeBE getIStufe() {
		return mIStufe;
	}

	public void setIStufe(IStufeBE pIStufe) {
		mIStufe = pIStufe;
	}

	public TechnischeEinheitBE getTechnischeEinheit() {
		return mTechnischeEinheit;
	}

	public void setTechnischeEinheit(TechnischeEinheitBE pTechnischeEinheit) {
		mTechnischeEinheit = pTechnischeEinheit;
	}

	public LogistischeVerwendungBE getLogistischeVerwendung() {
		return mLogistischeVerwendung;
	}

	public void setLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung) {
		mLogistischeVerwendung = pLogistischeVerwendung;
	}

	public boolean isVirtuell() {
		return getPhysicalTV() != null;
	}

	public TechnischeVerwendungBE getPhysicalTV() {
		return mPhysicalTV;
	}

	public void setPhysicalTV(TechnischeVerwendungBE pPhysicalTV) {
		mPhysicalTV = pPhysicalTV;
	}

	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("TechnischeVerwendungBE");
		sb.append("{mId=").append(mId);
		sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
		sb.append(", mIStufe=").append(mIStufe);
		sb.append(", mTechnischeEinheit=").append(mTechnischeEinheit);
		sb.append(", mLogistischeVerwendung=").append(mLogistischeVerwendung);
		// Only the linked usage's id is printed. Appending the object itself would call its
		// toString, which would expand its whole reference graph and recurse without end if two
		// usages pointed at each other.
		if (mPhysicalTV != null) {
			sb.append(", mPhysicalTV ID=").append(mPhysicalTV.getId());
		}
		sb.append('}');
		return sb.toString();
	}
}
