/*
 * Variant of GetPacklistenSWEsBF that keeps the parent's init, validation, conversion and
 * knowledge-base opening and replaces only the result. execute converts the generated Packliste
 * through Out.convertSWZuIStufeWithBntnNames into an ErgebnisSoftwareeinheitenWithBntnVNamesVO.
 * createErrorResult, getName and both log hooks are overridden to match that result type.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.PacklisteBA;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.transport.ErgebnisSoftwareeinheitenWithBntnVNamesVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;

import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * BusinessFacade für Auswertelogik-Methode
 * getPacklistenSWEsWithBntnVNames
 */
@StatefulBusinessFacade
public class GetPacklistenSWEsWithBntnVNamesBF extends GetPacklistenSWEsBF {

	/**
	 * Hides the parent's protected logger, so log lines from this class go to its own logger.
	 */
	protected static final Logger sLOG = LoggerFactory.create();

	/**
	 * The parent's PacklisteBA field is private, so this class has its own injected instance.
	 */
	@Autowired
	private PacklisteBA mPacklisteBA;

	/**
	 * Separate from the parent's private mResult, which this execute never sets; logEnd below
	 * therefore reads this field.
	 */
	private ErgebnisSoftwareeinheitenWithBntnVNamesVO mResult;

	@Override
	protected Ergebnis createErrorResult(Exception pException) {
		if (pException instanceof KISException) {
			return new ErgebnisSoftwareeinheitenWithBntnVNamesVO(((KISException) pException).getErrorCode(), pException.getMessage());
		}

		return new ErgebnisSoftwareeinheitenWithBntnVNamesVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
	}

	@Override
	protected Ergebnis execute() {
		Set<Hundertprozenter> hpSoftwareSet = mPacklisteBA.generatePackList(mIStufe, mVwkz);
		mResult = new ErgebnisSoftwareeinheitenWithBntnVNamesVO(Out.convertSWZuIStufeWithBntnNames(hpSoftwareSet,
				Out.convert(mVwkz)));

		return mResult;
	}

	@Override
	protected String getName() {
		return "getPacklistenSWEsWithBntnVNames";
	}

	@Override
	protected void logBegin() {
			if (sLOG.isInfoEnabled()) {
			sLOG.info("Enter getPacklistenSWEsWithBntnVNames( IStufe=" + this.mIStufeInput + ", Verwendungskennzeichen="
            + this.mVwkzInput + ')');
		}
	}

	@Override
	protected void logEnd() {
        LoggingHelper.logResultSoftwareZuIStufe(mResult.getSoftwareZuIStufeWithBntnVNames(), sLOG);
	}

	@Override
	public GetPacklistenSWEsWithBntnVNamesBF init(IStufe pIStufe, int pVerwendungskennzeichen) {
		super.init(pIStufe, pVerwendungskennzeichen);

		return this;
	}
}
