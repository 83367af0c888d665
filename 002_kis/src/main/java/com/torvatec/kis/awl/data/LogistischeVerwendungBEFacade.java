package com.torvatec.kis.awl.data;

import java.util.List;

public interface LogistischeVerwendungBEFacade extends BEFacade {

    /**
     * Get all logistische Verwendungen for an I-Stufe
     *
     * @param pIStufe I-Stufe
     * @return LVs List of logische Verwendungen
     */
    List getLVs(IStufeBE pIStufe);

    /**
     * Get all LVs for an I-Stufe and a given logisches Teil
     *
     * @param iStufe I-Stufe
     * @param pSNR    logisches Teil
     * @return LVs List of logische Verwendungen
     */
    List getLVs(IStufeBE iStufe, LogistischesTeilBE pSNR);

    /**
     * Gets all LVs of a logistic part across I-Stufen.
     */
    List getLVs(LogistischesTeilBE pSNR);

    /**
     * Get for a Bntn the LVs in a given I-Stufe
     */
    List getLVs(IStufeBE iStufe, BordnetzteilnehmerBE pBordnetzteilnehmer);

    /**
     * Like getLVs for a Bntn, but also covering alternatives.
     */
    List getLVsWithAlternatives(IStufeBE iStufe, BordnetzteilnehmerBE pBordnetzteilnehmer);
}
