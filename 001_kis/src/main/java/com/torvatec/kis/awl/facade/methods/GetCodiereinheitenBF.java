/*
 * Answers the getCodiereinheiten request. init stores the BRV, the software unit, the
 * Diagnoseadresse and the bootloader ID on the instance, and the overridden AuswertelogikMethod
 * hooks then check, convert, query and log from those fields. convert resolves the incoming
 * TechnischeEinheit to a TechnischeEinheitBE. execute hands that entity and the other inputs to
 * TechnischeVerwendungBA.getCodiereinheiten and wraps the returned SoftwareZuIStufe array in a
 * result object. Both the success path and the error path in this class build an
 * ErgebnisSoftwareeinheitenVO, the error one carrying an error code and message.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.TechnischeVerwendungBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisSoftwareeinheitenVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Locale;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Business Facade für die Auswertelogik-Methode getCodiereinheiten
 */
@StatefulBusinessFacade
public class GetCodiereinheitenBF extends AuswertelogikMethod {

	private static final Logger sLOG = LoggerFactory.create();

	private String mBRV;
	private TechnischeEinheit mSoftwareInput;
	/**
	 * Knowledge-base entity for mSoftwareInput, set by convert; execute relies on it being
	 * non-null with an id.
	 */
	private TechnischeEinheitBE mSoftware;
	private Diagnoseadresse mDiagnoseadresse;
	private String mBootloaderID;

	private ErgebnisSoftwareeinheitenVO mResult;

	@Autowired
	private In mIn;

	@Autowired
	private TechnischeVerwendungBA mTechnischeVerwendungBA;

	/**
	 * Stores the call arguments without checking them and returns this for chaining; the checks
	 * happen in validate.
	 */
	public GetCodiereinheitenBF init(String pBRV, TechnischeEinheit pSoftware,
									 Diagnoseadresse pDiagnoseadresse, String pBootloaderID) {
		this.mBRV = pBRV;
		this.mSoftwareInput = pSoftware;
		this.mDiagnoseadresse = pDiagnoseadresse;
		this.mBootloaderID = pBootloaderID;
		return this;
	}

	@Override
	protected void convert() {
		mSoftware = mIn.convert(mSoftwareInput);
		// A missing entity and an entity without an id are both reported as WB_NICHT_GEFUNDEN_TE
		// with the input's Nummer, so execute never gets an unresolved unit.
		if (mSoftware == null || mSoftware.getId() == null) {
			throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_TE, mSoftwareInput.getNummer());
		}
	}

	@Override
	protected Ergebnis createErrorResult(Exception pException) {
		// Keeps the specific error code of a KISException; any other exception maps to
		// INTERNER_FEHLER with its own message.
		if (pException instanceof KISException) {
			return new ErgebnisSoftwareeinheitenVO(((KISException) pException).getErrorCode(), pException.getMessage());
		}

		return new ErgebnisSoftwareeinheitenVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
	}

	@Override
	protected Ergebnis execute() {
		// The bootloader ID is upper-cased with a fixed English locale, so "ab12" becomes "AB12"
		// whatever the JVM default locale is; the Diagnoseadresse object is unwrapped to its
		// address value.
		SoftwareZuIStufe[] cafsZuIStufen = mTechnischeVerwendungBA.getCodiereinheiten(this.mBRV, this.mSoftware,
				mDiagnoseadresse.getDiagnoseadresse(), mBootloaderID.toUpperCase(Locale.ENGLISH));
		// Kept in mResult so logEnd can log the software list produced here.
		mResult = new ErgebnisSoftwareeinheitenVO(cafsZuIStufen);
		return mResult;
	}

	@Override
	protected String getName() {
		return "getCodiereinheiten";
	}

	@Override
	protected void logBegin() {
		if (sLOG.isInfoEnabled()) {
			sLOG.info("Enter getCodiereinheiten" + '(' + "BRV: " + this.mBRV + ", Software: "
					+ ValueObjectHelper.print(mSoftwareInput) + ", Diagnoseadresse: " + this.mDiagnoseadresse
					+ ", BootloaderID: " + mBootloaderID);
		}
	}

	@Override
	protected void logEnd() {
		// Depends on execute having set mResult.
		LoggingHelper.logResultSoftwareZuIStufe(mResult.getSoftwareZuIStufe(), sLOG);
	}

	@Override
	protected void openWissensbasis() {
		openWissensbasis(mBRV);
	}

	@Override
	protected void validate() {
		// Checks only the raw inputs set by init; validateWithOpenedWb adds no further check.
		ParameterChecker.checkTE(this.mSoftwareInput);
		ParameterChecker.checkBootloaderId(this.mBootloaderID);
		ParameterChecker.checkDA(this.mDiagnoseadresse);
		ParameterChecker.checkBRV(this.mBRV);
	}

	@Override
	protected void validateWithOpenedWb() {
	}

}
