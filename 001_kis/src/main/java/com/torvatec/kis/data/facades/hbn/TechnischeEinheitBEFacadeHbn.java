/*
 * Looks up TechnischeEinheitBE rows through the Hibernate session that the base class provides. A
 * single unit is found by its SGBMID: getTE derives that key from the five process-class and
 * version parts and hands it to getTEByPrimaryKey. The list finders compare the wert column
 * against process-class codes from ProzessklasseEnum, or trace a part number and a diagnostic
 * address through the usage tables back to the units.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.data.facades.TechnischeEinheitBEFacade;
import com.torvatec.kis.data.facades.hbn.base.TechnischeEinheitBEFacadeHbnBase;

import java.util.List;

@BusinessEntityFacade
public class TechnischeEinheitBEFacadeHbn extends TechnischeEinheitBEFacadeHbnBase implements
    TechnischeEinheitBEFacade {

    @Override
    public TechnischeEinheitBE getTE(int pProzessKlasse, String pNummer, int pHauptVersion,
                                     int pUnterVersion, int pPatchVersion) {
        // The key comes from TechnischeEinheitBE.getSGBMID over all five arguments, so equal parts
        // always lead to the same row.
        long sgbmid = TechnischeEinheitBE.getSGBMID(pProzessKlasse, pNummer, pHauptVersion, pUnterVersion, pPatchVersion);
        return getTEByPrimaryKey(sgbmid);
    }

    @Override
    public TechnischeEinheitBE getTEByPrimaryKey(long pSGBMID) {
        // uniqueResult gives null when no row has this SGBMID and throws if more than one row
        // does.
        return (TechnischeEinheitBE) getSession().createQuery("from TechnischeEinheitBE te where te.SGBMID = :sgbmid").setParameter("sgbmid", pSGBMID).uniqueResult();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TechnischeEinheitBE> findAllTlrtTprg() {
    	// Matches units whose process class is TLRT or TPRG; both codes are bound as integers.
    	return getSession().createQuery("from TechnischeEinheitBE te where te.wert = :tlrt or te.wert = :tprg").setInteger("tlrt", ProzessklasseEnum.TLRT.getCode()).setInteger("tprg", ProzessklasseEnum.TPRG.getCode()).list();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TechnischeEinheitBE> findAllCafs() {
    	return getSession().createQuery("from TechnischeEinheitBE te where te.wert = :cafd").setInteger("cafd", ProzessklasseEnum.CAFD.getCode()).list();
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public List<TechnischeEinheitBE> findTesForSnrAndDa(String pSnr, int pDa) {
		// The subqueries run from the inside out: the diagnostic address selects
		// Bordnetzteilnehmer ids, and the SNR selects logistic part ids; a LogistischeVerwendung
		// must match both; the technical usages of that logistic usage then supply the distinct
		// unit ids that are returned.
		return getSession().createQuery("select te from TechnischeEinheitBE te where te.id in (select distinct technischeEinheit from " +
				"TechnischeVerwendungBE tv where tv.logistischeVerwendung in (select id from LogistischeVerwendungBE lv where lv.bordnetzTeilnehmer " +
				"in (select id from BordnetzteilnehmerBE bntn where bntn.diagAdresse = :da) " +
				"and lv.logistischesTeil in (select id from LogistischesTeilBE lt where lt.SNR = :snr)))")
				.setParameter("da", pDa)
				.setParameter("snr", pSnr).list();
	}
    
}
