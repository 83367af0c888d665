/*
 * Builds the Packliste of software units for one I-Stufe and a Verwendungskennzeichen. init wraps
 * the incoming IStufe in an IStufeVO and keeps the raw integer, and validate checks both.
 * openWissensbasis opens the knowledge base chosen by the I-Stufe and fills the ZusBauKomp1
 * thread-local cache. convert turns the inputs into an IStufeBE and a VerwendungskennzeichenEnum.
 * execute passes both to PacklisteBA.generatePackList and converts the returned set, together with
 * the converted Verwendungskennzeichen, into an ErgebnisSoftwareeinheitenVO.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.PacklisteBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.enums.VerwendungskennzeichenEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisSoftwareeinheitenVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.ZusBauKomp1BEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;

import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;

/**
 * BusinessFacade für Auswertelogik-Methode
 * getPacklistenSWEs
 */
@StatefulBusinessFacade
@Primary
public class GetPacklistenSWEsBF extends AuswertelogikMethod {

	protected static final Logger sLOG = LoggerFactory.create();

	/**
	 * Raw inputs from init and their converted forms from convert; they are protected, and the
	 * subclass reads mIStufe and mVwkz in its own execute.
	 */
	protected IStufeVO mIStufeInput;
	protected IStufeBE mIStufe;
	protected int mVwkzInput;
	protected VerwendungskennzeichenEnum mVwkz;

	private ErgebnisSoftwareeinheitenVO mResult;

	@Autowired
	private ZusBauKomp1BEFacade mZusBauKomp1BEFacade;
	
	@Autowired
	private In mIn;

	@Autowired
	private PacklisteBA mPacklisteBA;

	/**
	 * @param pIStufe IStufe
	 * @param pVerwendungskennzeichen Verwendungskennzeichen
	 * @return this-Instanz
	 */
	public GetPacklistenSWEsBF init(IStufe pIStufe, int pVerwendungskennzeichen) {
		// The IStufe is wrapped right away; validate, convert, openWissensbasis and logBegin all
		// work on this wrapper.
		mIStufeInput = new IStufeVO(pIStufe);
		mVwkzInput = pVerwendungskennzeichen;

		return this;
	}

	@Override
	protected void convert() {
		mIStufe = mIn.convert(mIStufeInput);
		// Rejects a non-programmable I-Stufe before the Verwendungskennzeichen is converted, so
		// that case fails with PU_KONTEXT_ISTUFE_NICHT_PROGRAMMIERBAR.
		checkProgrammable(mIStufe);

		mVwkz = mIn.convert(mVwkzInput);
	}

	@Override
	protected Ergebnis createErrorResult(Exception pException) {
		if (pException instanceof KISException) {
			return new ErgebnisSoftwareeinheitenVO(((KISException) pException).getErrorCode(), pException.getMessage());
		}

		return new ErgebnisSoftwareeinheitenVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
	}

	@Override
	protected Ergebnis execute() {
		Set hpSoftwareSet = mPacklisteBA.generatePackList(mIStufe, mVwkz);
		// The Verwendungskennzeichen is converted back to its exported form and passed along with
		// the set of units.
		mResult = new ErgebnisSoftwareeinheitenVO(Out.convert(hpSoftwareSet, Out.convert(mVwkz)));

		return mResult;
	}

	@Override
	protected String getName() {
		return "getPacklistenSWEs";
	}

	@Override
	protected void logBegin() {
			if (sLOG.isInfoEnabled()) {
			sLOG.info("Enter getPacklistenSWEs( IStufe=" + this.mIStufeInput + ", Verwendungskennzeichen="
            + this.mVwkzInput + ')');
		}
	}

	@Override
	protected void logEnd() {
        LoggingHelper.logResultSoftwareZuIStufe(mResult.getSoftwareZuIStufe(), sLOG);
	}

	@Override
	protected void openWissensbasis() {
		// The knowledge base is selected by the I-Stufe here, not by a BRV, and the ZusBauKomp1
		// cache is filled right after it is opened.
		openWissensbasis(mIStufeInput);
		mZusBauKomp1BEFacade.fillThreadLocalCache();
	}

	@Override
	protected void validate() {
		ParameterChecker.checkVerwendungskennzeichen(this.mVwkzInput);
		ParameterChecker.checkIStufe(this.mIStufeInput);
	}

	private void checkProgrammable(IStufeBE pIStufe) {
		if (!pIStufe.isProgrammable()) {
			// The message carries the I-Stufe name followed by "not programmable".
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_ISTUFE_NICHT_PROGRAMMIERBAR, "I-Stufe " + pIStufe.getName()
					+ " not programmable");
		}
	}

	@Override
	protected void validateWithOpenedWb() {
		// nothing to do.
	}

}
