package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.facades.RSUUpdateumfangBEFacade;
import com.torvatec.kis.data.facades.hbn.base.RSUUpdateumfangBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.List;

@BusinessEntityFacade
public class RSUUpdateumfangBEFacadeHbn extends RSUUpdateumfangBEFacadeHbnBase implements RSUUpdateumfangBEFacade
{

	/**
	 * Findet einen Updateumfang auf Basis der Ingenieurstufe und des Bordnetzteilnehmers
	 * 
	 * @param pProgIStufe
	 *            I-Stufe
	 * @param pBordnetzteilnehmerBE
	 *            Bordnetzteilnehmer
	 * @return bei Erfolg Updateumfang bzw. ansonsten null
	 */
	@Override
	public RSUUpdateumfangBE findByProgIStufeAndBntn(final IStufeBE pProgIStufe, final BordnetzteilnehmerBE pBordnetzteilnehmerBE)
	{
		Precondition.notNull(pProgIStufe, "pProgIStufe");
		Precondition.notNull(pBordnetzteilnehmerBE, "pBordnetzteilnehmerBE");

		// Returns null when no update scope exists for the pair; uniqueResult throws if the stage
		// and participant match more than one row.
		return (RSUUpdateumfangBE) this.getSession().createQuery(
				"from RSUUpdateumfangBE uu where uu.progIStufe=:istufe and uu.bntn=:bntn").setParameter("istufe", pProgIStufe).
				setParameter("bntn", pBordnetzteilnehmerBE).uniqueResult();
	}

	/**
	 * Findet alle Updateumfänge auf Basis der IStufe
	 * 
	 * @param pProgIStufe
	 *            I-Stufe
	 * @return Objekte oder leere Liste
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<RSUUpdateumfangBE> findAllForProgIStufe(final IStufeBE pProgIStufe)
	{
		Precondition.notNull(pProgIStufe, "pProgIStufe");

		// Yields an empty list when the stage has no update scopes.
		return this.getSession().createQuery("from RSUUpdateumfangBE uu where uu.progIStufe=:istufe").setParameter("istufe", pProgIStufe).list();
	}
}
