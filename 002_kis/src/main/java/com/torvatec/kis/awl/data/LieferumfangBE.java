/*
 * Holds one delivery-scope entity with an ID, an integer SNR and a raw list of
 * LogistischeVerwendungBE entries. toLieferumfangVO passes the SNR on as its decimal string, and
 * toString prints the linked entries by ID only.
 */
package com.torvatec.kis.awl.data;

import com.torvatec.kis.awl.transport.LieferumfangVO;

import java.util.Iterator;
import java.util.List;

public class LieferumfangBE {

  private int mId;
  private int mSNR;
  private List mLogistischeVerwendung;

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    mId = pId;
  }

  public List getLogistischeVerwendung() {
    return mLogistischeVerwendung;
  }

  public void setLogistischeVerwendung(List pLogistischeVerwendung) {
    mLogistischeVerwendung = pLogistischeVerwendung;
  }

  public int getSNR() {
    return mSNR;
  }

  public void setSNR(int pSNR) {
    mSNR = pSNR;
  }

  public LieferumfangVO toLieferumfangVO() {
    // The SNR is rendered in base ten; for example, 4711 becomes "4711".
    return new LieferumfangVO(Integer.toString(getSNR()));
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("LieferumfangBE");
    sb.append("{mId=").append(mId);
    sb.append(", mSNR=").append(mSNR);
    sb.append(", mLogistischeVerwendung IDs={");
    // The list must be set and must hold only LogistischeVerwendungBE objects, because each
    // element is cast. IDs come out comma-separated, like {3,7}.
    for (Iterator lvIterator = mLogistischeVerwendung.iterator(); lvIterator.hasNext();) {
      LogistischeVerwendungBE logistischeVerwendungBE =  (LogistischeVerwendungBE) lvIterator.next();
      sb.append(logistischeVerwendungBE.getId());
      if (lvIterator.hasNext()) {
        sb.append(',');
      }
    }
    sb.append('}');
    sb.append('}');
    return sb.toString();
  }
}
