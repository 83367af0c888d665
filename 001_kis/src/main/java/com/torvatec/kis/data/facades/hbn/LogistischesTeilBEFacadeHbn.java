/*
 * Looks up one logistic part by its Sachnummer via HQL; uniqueResult returns null if no part
 * matches and Hibernate throws if more than one does.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.facades.LogistischesTeilBEFacade;
import com.torvatec.kis.data.facades.hbn.base.LogistischesTeilBEFacadeHbnBase;

@BusinessEntityFacade
public class LogistischesTeilBEFacadeHbn extends LogistischesTeilBEFacadeHbnBase implements LogistischesTeilBEFacade
{

	@Override
	public LogistischesTeilBE findBySachnummer(String pSachnummer)
	{
		return (LogistischesTeilBE) getSession().createQuery("from LogistischesTeilBE lt where lt.SNR = :sachnummer").setParameter("sachnummer", pSachnummer)
				.uniqueResult();
	}

}
