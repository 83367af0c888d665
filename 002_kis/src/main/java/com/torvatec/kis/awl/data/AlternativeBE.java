/*
 * Holds one alternative relation: a LogistischeVerwendungBE linked to another
 * LogistischeVerwendungBE as its alternative, with flags for validity in service and in factory
 * and a usage condition string. It is a plain mutable holder, and equals and hashCode are
 * inherited from Object, so two instances are equal only if they are the same object.
 */
package com.torvatec.kis.awl.data;

public class AlternativeBE {

  private int mId;
  private LogistischeVerwendungBE mLogistischeVerwendung;
  private LogistischeVerwendungBE mAlternative;
  private boolean mValidInService;
  private boolean mValidInFactory;
  private String mUsageCondition;


  public LogistischeVerwendungBE getAlternative()
  {
    return mAlternative;
  }


  public void setAlternative(LogistischeVerwendungBE pAlternative)
  {
    mAlternative = pAlternative;
  }


  public int getId()
  {
    return mId;
  }


  public void setId(int pId)
  {
    mId = pId;
  }


  public LogistischeVerwendungBE getLogistischeVerwendung()
  {
    return mLogistischeVerwendung;
  }


  public void setLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung)
  {
    mLogistischeVerwendung = pLogistischeVerwendung;
  }


  public String getUsageCondition()
  {
    return mUsageCondition;
  }


  public void setUsageCondition(String pUsageCondition)
  {
    // Stores the condition upper-cased, so "abc" is read back as "ABC"; the argument must not be
    // null, since toUpperCase is called on it.
    mUsageCondition = pUsageCondition.toUpperCase();
  }


  public boolean isValidInFactory()
  {
    return mValidInFactory;
  }


  public void setValidInFactory(boolean pValidInFactory)
  {
    mValidInFactory = pValidInFactory;
  }


  public boolean isValidInService()
  {
    return mValidInService;
  }


  public void setValidInService(boolean pValidInService)
  {
    mValidInService = pValidInService;
  }


  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("AlternativeBE");
    buffer.append("{mId=").append(mId);
    // Only the IDs of the two linked entities are printed, so both must be set before toString is
    // called.
    buffer.append(", mLogistischeVerwendung ID=").append
    (mLogistischeVerwendung.getId());
    buffer.append(", mAlternative ID=").append
    (mAlternative.getId());
    buffer.append(", mValidInService=").append(mValidInService);
    buffer.append(", mValidInFactory=").append(mValidInFactory);
    buffer.append(", mUsageCondition='").append(mUsageCondition).append('\'');
    buffer.append('}');
    return buffer.toString();
  }
}
