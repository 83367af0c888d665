/*
 * Looks up the Flashroutine and Loeschroutine that belong to a bootloader. init stores the
 * bootloader TechnischeEinheit and the BRV, validate checks both, and openWissensbasis opens the
 * knowledge base for the BRV. convert does nothing; the input is converted inside execute instead.
 * execute rejects an unresolved or non-flashable bootloader with a KISException, asks
 * TechnischeEinheitBA for the routines and converts the first two array elements back to exported
 * units. Error results reuse ErgebnisFlashLoeschroutineVO with both routines left null.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.TechnischeEinheitBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisFlashLoeschroutineVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Business Facade für die Auswertelogik-Methode getFlashLoeschroutine
 */
@StatefulBusinessFacade
public class GetFlashLoeschroutineBF extends AuswertelogikMethod {

	private static final Logger sLOG = LoggerFactory.create();

	private String mBRV;
	private TechnischeEinheit mBootloaderInput;

	private ErgebnisFlashLoeschroutine mResult;

	@Autowired
	private In mIn;

	@Autowired
	private TechnischeEinheitBA mTechnischeEinheitBA;

	public GetFlashLoeschroutineBF init(TechnischeEinheit pBootloader, String pBRV) {
		this.mBootloaderInput = pBootloader;
		this.mBRV = pBRV;
		return this;
	}

	@Override
	protected void validate() {
		ParameterChecker.checkBTL(this.mBootloaderInput);
		ParameterChecker.checkBRV(this.mBRV);
	}

	@Override
	protected void validateWithOpenedWb() {

	}

	@Override
	protected void convert() {
		// nothing to do
	}

	@Override
	protected Ergebnis createErrorResult(Exception pException) {
		if (pException instanceof KISException) {
			// The two trailing nulls leave Flashroutine and Loeschroutine empty in the error
			// result.
			return new ErgebnisFlashLoeschroutineVO(((KISException) pException).getErrorCode(), pException.getMessage(), null, null);
		}
		return new ErgebnisFlashLoeschroutineVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage(), null, null);
	}

	@Override
	protected Ergebnis execute() {
		TechnischeEinheitBE btldBE = mIn.convert(mBootloaderInput);

		// An unmapped bootloader is reported with its Nummer and a fixed "unknown" placeholder as
		// the second message argument.
		if (btldBE == null) {
			throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_BTLDMAPPING,
					new Object[]{mBootloaderInput.getNummer(), "<unbekannt/unknown>"});
		}

		// Only a bootloader whose entity allows flashing gets past this point; any other fails
		// with PU_KONTEXT_BTLD_NICHT_FLASHBAR and its Nummer.
		if (!btldBE.isTEAllowsFlashing()) {
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_BTLD_NICHT_FLASHBAR, mBootloaderInput.getNummer());
		}

		TechnischeEinheitBE[] result = mTechnischeEinheitBA.getFlashLoeschroutine(btldBE);

		// Index 0 is taken as the Flashroutine and index 1 as the Loeschroutine, in the same order
		// the result constructor takes them.
		TechnischeEinheit flashRt = Out.convert(result[0]);
		TechnischeEinheit loeschRt = Out.convert(result[1]);

		mResult = new ErgebnisFlashLoeschroutineVO(flashRt, loeschRt);

		return mResult;
	}

	@Override
	protected String getName() {
		return "getFlashLoeschroutine";
	}

	@Override
	protected void logBegin() {
		if (sLOG.isInfoEnabled()) {
			sLOG.info("Enter getFlashLoeschroutine(" + "Bootloader: " + ValueObjectHelper.print(mBootloaderInput)
					+ ", BRV: " + mBRV + ')');
		}
	}

	@Override
	protected void logEnd() {
		if (sLOG.isInfoEnabled()) {
			// Reads mResult from execute and prints each routine through ValueObjectHelper.
			sLOG.info("Result Flashroutine: " + ValueObjectHelper.print(mResult.getFlashroutine()) + ", Loeschroutine: "
					+ ValueObjectHelper.print(mResult.getLoeschroutine()));
		}

	}

	@Override
	protected void openWissensbasis() {
		openWissensbasis(mBRV);
	}

}
