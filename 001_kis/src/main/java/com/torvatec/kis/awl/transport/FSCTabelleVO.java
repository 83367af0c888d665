/*
 * Table of FSCBordnetzteilnehmerVO entries kept in insertion order. getFSCBordnetzteilnehmer(int)
 * looks an entry up by diagnostic address and creates and appends it when missing.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.v4.export.FSCTabelle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FSCTabelleVO implements FSCTabelle {
    private static final FSCBordnetzteilnehmer[] FSC_BNTN_ARRAY = new FSCBordnetzteilnehmerVO[0];
    /**
     * Raw list. addFSCBordnetzteilnehmer appends without a duplicate check, so only the lookup
     * method keeps addresses unique, and with duplicates the lookup returns the first match.
     */
    private final List mFSCBordnetzteilnehmer;

    public FSCTabelleVO() {
        mFSCBordnetzteilnehmer = new ArrayList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FSCBordnetzteilnehmer[] getFSCBordnetzteilnehmer() {
        // The zero-length template makes toArray allocate a new array of runtime type
        // FSCBordnetzteilnehmerVO[] sized to the list; an empty table gives an empty array.
        return (FSCBordnetzteilnehmer[]) mFSCBordnetzteilnehmer.toArray(FSC_BNTN_ARRAY);
    }

    /**
     * Liefert den Bordnetzteilnehmer zur Diagnoseadresse; existiert keiner, wird er angelegt und hinzugefügt.
     */
    public FSCBordnetzteilnehmerVO getFSCBordnetzteilnehmer(int pDiagnoseadresse) {
        FSCBordnetzteilnehmerVO fscBntn;
        for (Iterator iterator = mFSCBordnetzteilnehmer.iterator(); iterator.hasNext(); ) {
            fscBntn = (FSCBordnetzteilnehmerVO) iterator.next();
            if (fscBntn.getDiagnoseadresse().getDiagnoseadresse() == pDiagnoseadresse) {
                return fscBntn;
            }
        }
        fscBntn = new FSCBordnetzteilnehmerVO(pDiagnoseadresse);
        addFSCBordnetzteilnehmer(fscBntn);
        return fscBntn;
    }

    public boolean isEmpty() {
      return mFSCBordnetzteilnehmer.size() == 0;
    }
    
    public void addFSCBordnetzteilnehmer(FSCBordnetzteilnehmerVO pBntn) {
        Precondition.notNull(pBntn, "FSCBordnetzteilnehmer");
        mFSCBordnetzteilnehmer.add(pBntn);
    }
}
