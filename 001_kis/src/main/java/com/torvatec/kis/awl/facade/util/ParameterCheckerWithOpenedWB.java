/*
 * Context checks that need an opened Wissensbasis, which they read through two injected data
 * facades. isBasisIStufeInUpdatehorizont tests whether a base I-Stufe is among those mapped to a
 * target I-Stufe. checkFlashstrategyVsVwk matches the requested flash strategy against the
 * Verwendungskennzeichen of the Wissensbasis. Both methods throw a KISException when a check fails
 * and otherwise return normally; null arguments are rejected first through Precondition.notNull.
 */
package com.torvatec.kis.awl.facade.util;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.component.BusinessActivity;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.data.facades.InformationWissensbasisBEFacade;
import com.torvatec.kis.data.facades.UpdatehorizontMappingBEFacade;
import com.torvatec.kis.util.Precondition;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@BusinessActivity
public class ParameterCheckerWithOpenedWB
{
	@Autowired
	private UpdatehorizontMappingBEFacade mUpdatehorizontMappingBEFacade;

	@Autowired
	private InformationWissensbasisBEFacade mInformationWissensbasisBEFacade;

	/**
	 * Content validation for IStufe with an opened KIS-Basis
	 *
	 * @param pZielIStufe
	 *            must be not null
	 * @param pBasisIStufe
	 *            must be not null
	 * 
	 * @throws KISException
	 *             WB_NICHT_GEFUNDEN_UPDATEHORIZONT if no updatehorizon for pZielIStufe exists, PU_FEHLT_AUSSERHALB_UPDATEHORIZONT if
	 *             pBasisIStufe is not associated with pZielIStufe
	 */
	public void isBasisIStufeInUpdatehorizont(IStufeBE pZielIStufe, IStufeBE pBasisIStufe)
	{
		Precondition.notNull(pZielIStufe, "pIStufeZiel");
		Precondition.notNull(pBasisIStufe, "pIStufeBasis");

		// CollectionUtils.isEmpty treats a null list as empty, so both cases give
		// WB_NICHT_GEFUNDEN_UPDATEHORIZONT.
		List<UpdatehorizontMappingBE> uhBEs = mUpdatehorizontMappingBEFacade.findUpdatehorizontForZiel(pZielIStufe);
		if (CollectionUtils.isEmpty(uhBEs))
			throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_UPDATEHORIZONT, pZielIStufe);
		// Collects the base I-Stufen of all mappings, merging duplicates; the contains test relies
		// on the equals and hashCode of IStufeBE.
		Set<IStufeBE> basisIStufenWb = new HashSet<IStufeBE>();
		for (UpdatehorizontMappingBE uhBE : uhBEs)
		{
			basisIStufenWb.add(uhBE.getBasisIStufe());
		}
		if (!basisIStufenWb.contains(pBasisIStufe))
			throw new KISException(ErrorCodeEnum.PU_FEHLT_AUSSERHALB_UPDATEHORIZONT, pBasisIStufe);
	}

	/**
	 * Kontextvalidierung der Flashstrategie für das Zusammenspiel mit dem Verwendungskennzeichen der Wissensbasis
	 *
	 * @param pStrategy
	 *            darf nicht null sein
	 *
	 * @throws KISException
	 */
	public void checkFlashstrategyVsVwk(FlashstrategyEnum pStrategy)
	{
		Precondition.notNull(pStrategy, "pStrategy");

		WissensbasisVerwendungskennzeichenEnum vwk = mInformationWissensbasisBEFacade.getInfoWissenbasis().getVerwendungskennzeichen();
		// Both VK_RSU and VK_RSU_ENTWICKLUNG count as an RSU Wissensbasis.
		boolean isRsuWb = vwk.equals(WissensbasisVerwendungskennzeichenEnum.VK_RSU) || vwk.equals(WissensbasisVerwendungskennzeichenEnum.VK_RSU_ENTWICKLUNG);
		// The RSU strategy needs an RSU Wissensbasis, and any other strategy is rejected only on
		// VK_RSU. A VK_RSU_ENTWICKLUNG Wissensbasis therefore accepts every strategy, and a
		// non-RSU Wissensbasis accepts all strategies except RSU.
		if (pStrategy.equals(FlashstrategyEnum.RSU) && !isRsuWb)
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_FLASHSTRATEGIE_RSU);
		else if (!pStrategy.equals(FlashstrategyEnum.RSU) && vwk.equals(WissensbasisVerwendungskennzeichenEnum.VK_RSU))
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_VERWENDUNGSKENNZEICHEN_RSU);
	}
}
