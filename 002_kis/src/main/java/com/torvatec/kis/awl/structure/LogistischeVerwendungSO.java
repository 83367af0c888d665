/*
 * Wraps one logistic usage together with its logistic part and the technical units collected for
 * it. Units reach the list either through addTE or through loadTEs, which asks the technical-usage
 * facade for the usage's TVs and wraps each with its on-board participant. getVorgaenger and
 * getNachfolger build and load fresh wrappers for neighbouring usages the same way. getColourTE
 * evaluates configuration terms against a caller-supplied map to pick a colour-specific unit, and
 * toLogistischesTeilVO flattens the collected units into a transport object.
 */
package com.torvatec.kis.awl.structure;

import com.torvatec.kis.awl.behaviour.KonfigurationstermBA;
import com.torvatec.kis.awl.data.KonfigurationstermBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.LogistischesTeilBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LogistischeVerwendungSO {

    private static final Logger sLogger = Logger.getLogger(LogistischeVerwendungSO.class);

    /**
     * Holds TechnischeEinheitSO entries; it starts empty, so a new instance has no units until
     * addTE or loadTEs is called.
     */
    private List mTEs = new ArrayList();
    private LogistischesTeilBE mLT;
    private LogistischeVerwendungBE mLV ;
    /**
     * Field initializers run for every instance, including those built in getVorgaenger and
     * getNachfolger, so each one queries the registry again.
     */
    private LogistischeVerwendungBEFacade mLogistischeVerwendungBEFacade = (LogistischeVerwendungBEFacade) Registry.getInstance().get(LogistischeVerwendungBEFacade.class);
    private TechnischeVerwendungBEFacade mTVFacade = (TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);

    private LogistischeVerwendungSO() {

    }

    /**
     * Caches the usage's logistic part; a null usage is rejected before any access to it.
     */
    public LogistischeVerwendungSO(LogistischeVerwendungBE pLV) {
        this();
        if (pLV == null)
            throw new IllegalArgumentException("LogististischeVerwendung must not be null");
        mLT = pLV.getLogistischesTeil();
        mLV = pLV;
    }

    public TechnischeEinheitSO getColourTE(Map pFA) {
        // Only valid on a colour-neutral part; pFA is the map each configuration term is evaluated
        // against.
        if (!mLT.isColourNeutral())
            throw new IllegalArgumentException("called on colourspecific LV ");
        List colourLTs = mLT.getColourSpecificLogistischeTeile();
        // Searches colour-specific parts in list order and their usages in facade order, returning
        // a unit for the first usage whose term evaluates to true; the result is not added to
        // mTEs.
        for (int j = 0; j < colourLTs.size(); j++) {
            LogistischesTeilBE logistischesTeilBE = (LogistischesTeilBE) colourLTs.get(j);
            List lvs = mLogistischeVerwendungBEFacade.getLVs(logistischesTeilBE);
            for (int k = 0; k < lvs.size(); k++) {
                LogistischeVerwendungBE lv = (LogistischeVerwendungBE) lvs.get(k);
                KonfigurationstermBE konfigTerm = lv.getKonfigurationsTerm();
                KonfigurationstermBA konfigTermBA = new KonfigurationstermBA();
                if (konfigTermBA.evaluate(konfigTerm.getName(), pFA)) {
                    // ok dann nehmen wir die erste TE....
                    TechnischeVerwendungBE tv = mTVFacade.getColourTV(lv);
                    return new TechnischeEinheitSO(tv.getTechnischeEinheit(), this, new SystemverbaukennungSO(tv.getBordnetzTeilnehmer()));
                }
            }
        }
        // Reached when no term matches, including when the part has no colour-specific parts at
        // all.
        return null;
    }

    public List getTEs() {
        return mTEs;
    }

    public LogistischesTeilBE getLT() {
        return mLT;
    }

    public LogistischeVerwendungBE getLV() {
        return mLV;
    }

    public void addTE(TechnischeEinheitSO pTeSo) {
        if (pTeSo == null)
            throw new IllegalArgumentException("TESO must not be null");
        mTEs.add(pTeSo);
    }

    /**
     *
     * @return new VO populated with the Sachnummer and the unique SVKs of all TEs
     */
    public LogistischesTeilVO toLogistischesTeilVO() {
        // The Sachnummer is the part's integer number rendered as decimal text.
        String sachnummer = Integer.toString(mLT.getSNR());
        List tes = new ArrayList(mTEs.size());
        List svks = new ArrayList();
        for (int i = 0; i < mTEs.size(); i++) {
            TechnischeEinheitSO teSO = (TechnischeEinheitSO) mTEs.get(i);
            TechnischeEinheitBE teBE = teSO.getTE();
            // Every unit must carry a TE; one without aborts the whole conversion.
            if (teBE == null)
                throw new IllegalArgumentException("Invalid teBE");
            TechnischeEinheitVO teVO = teBE.toTechnischeEinheitVO();
            tes.add(teVO);
            // and now the svk's: unique
            if (teSO.getSVK() != null && !svks.contains(teSO.getSVK().toSystemverbaukennungVO())) {
                svks.add(teSO.getSVK().toSystemverbaukennungVO());
            }
        }
        // The TE list built above is passed on together with the unique SVKs.
        return new LogistischesTeilVO(sachnummer, svks, tes);
    }

    public List getVorgaenger() {
        List vorgaengerBEs = mLV.getVorgaenger();
        List vorgaengerSOs = new ArrayList();
        // Each call creates new wrappers and loads their units through the facade, so results are
        // not cached between calls.
        for (int i = 0; i < vorgaengerBEs.size(); i++) {
            LogistischeVerwendungBE lv = (LogistischeVerwendungBE) vorgaengerBEs.get(i);
            LogistischeVerwendungSO lvSO = new LogistischeVerwendungSO(lv);
            lvSO.loadTEs();
            vorgaengerSOs.add(lvSO);
        }
        return vorgaengerSOs;
    }

    public List getNachfolger() {
        List nachfolgerBEs = mLV.getNachfolger();
        List nachfolgerSOs = new ArrayList();
        // Works like getVorgaenger, for the successor usages.
        for (int i = 0; i < nachfolgerBEs.size(); i++) {
            LogistischeVerwendungBE lv = (LogistischeVerwendungBE) nachfolgerBEs.get(i);
            LogistischeVerwendungSO lvSO = new LogistischeVerwendungSO(lv);
            lvSO.loadTEs();
            nachfolgerSOs.add(lvSO);
        }
        return nachfolgerSOs;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LogistischeVerwendungSO that = (LogistischeVerwendungSO) o;
        // Equality looks at mLT and mLV, the same fields that hashCode uses.
        if (mLT != null ? !mLT.equals(that.mLT) : that.mLT != null) return false;
        if (mLV != null ? !mLV.equals(that.mLV) : that.mLV != null) return false;
        return true;
    }

    public int hashCode() {
        int result;
        result = mLT.hashCode();
        result = 29 * result + (mLV == null ? 0 : mLV.hashCode());
        return result;
    }

    public void loadTEs() {
        // Appends rather than replaces, so a second call adds every unit again; getVorgaenger and
        // getNachfolger call it once on new instances.
        List tvs = mTVFacade.getTVs(mLV);
        // and now load the tvs:
        for (int i = 0; i < tvs.size(); i++) {
            TechnischeVerwendungBE tvBE = (TechnischeVerwendungBE) tvs.get(i);
            TechnischeEinheitSO teSO = new TechnischeEinheitSO(tvBE.getTechnischeEinheit(), this, new SystemverbaukennungSO(tvBE.getBordnetzTeilnehmer()));
            mTEs.add(teSO);
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("LogistischeVerwendungSO");
        sb.append("{");
        sb.append(", mTEs=").append(mTEs);
        sb.append(", mLT=").append(mLT);
        sb.append(", mLV=").append(mLV);
        sb.append('}');
        return sb.toString();
    }
}
