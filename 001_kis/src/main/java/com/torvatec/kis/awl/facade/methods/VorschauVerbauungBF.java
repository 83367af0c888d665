/*
 * Builds a Werksverbauung for one I-Stufe and vehicle order and returns it as a
 * Systemverbautabelle inside an ErgebnisVorschauVerbauungVO. init stores the export inputs,
 * validate checks them with ParameterChecker, and convert turns them into business objects through
 * the injected In converter. execute then runs a Werksverbauung on those objects and converts the
 * outcome back with Out. The hooks share state only through the instance fields, so init has to be
 * called before any other hook. Any KISException raised along the way becomes an error result
 * through createErrorResult.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisVorschauVerbauungVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.awl.verbauung.Werksverbauung;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbautabelle;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulBusinessFacade
public class VorschauVerbauungBF extends AuswertelogikMethod
{
	/** Interne Log-Instanz */
	private static final Logger sLOG = LoggerFactory.create();

	// input
	/** zu verbauende I-Stufe */
	private IStufeVO mIStufeInput;
	/**
	 * Business-object form of mIStufeInput; it is set only in convert and read in execute.
	 */
	private IStufeBE mIStufe;
	/** Fahrzeugauftrag */
	private Fahrzeugauftrag mFAInput;
	/**
	 * Business-object form of mFAInput; it is set only in convert and read in execute.
	 */
	private FahrzeugauftragBO mFA;

	// output
	private ErgebnisVorschauVerbauungVO mResult;

	/** Spring-Convertierer */
	@Autowired
	private In mIn;

	/**
	 * Asked for a Werksverbauung on every execute call instead of holding one injected instance.
	 */
	@Autowired
	private ObjectFactory<Werksverbauung> mWerksverbauungObjectFactory;

	public VorschauVerbauungBF init(IStufe pIStufe, Fahrzeugauftrag pFA)
	{
		// The I-Stufe is wrapped in an IStufeVO, so validate and logBegin work on that wrapper,
		// while the order is stored unchanged.
		mIStufeInput = new IStufeVO(pIStufe);
		mFAInput = pFA;
		// Returning this lets a caller chain init with the call that runs the hooks.
		return this;
	}

	@Override
	protected void convert()
	{
		// convert the value objects to business objects for processing
		mIStufe = mIn.convert(mIStufeInput);
		mFA = mIn.convert(mFAInput);
	}

	@Override
	protected Ergebnis createErrorResult(Exception pException)
	{
		// A KISException keeps its own error code; any other exception is reported as
		// INTERNER_FEHLER with its message.
		if (pException instanceof KISException)
			return new ErgebnisVorschauVerbauungVO(((KISException) pException).getErrorCode(), pException.getMessage());
		return new ErgebnisVorschauVerbauungVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
	}

	@Override
	protected Ergebnis execute()
	{
		// Takes the objects produced by convert; before convert has run, mFA and mIStufe are still
		// null.
		Werksverbauung svt = mWerksverbauungObjectFactory.getObject().init(mFA, mIStufe);

		// only the first error is reported
		if (svt.getVerbauungsFehler().size() > 0)
		{
			// Only index 0 is used, and any further errors are dropped.
			VerbauungsFehlerBO verbauungsFehler = svt.getVerbauungsFehler().get(0);
			Object[] mp = verbauungsFehler.getMessageParameters();
			StringBuilder messageParametersAsString = new StringBuilder();
			messageParametersAsString.append("[ ");
			// Formats the parameters as "[ a b ]": parameters {"X", 5} give "[ X 5 ]", and an
			// empty array gives "[ ]".
			for (int i = 0; i < mp.length; i++)
				messageParametersAsString.append(mp[i].toString()).append(" ");
			messageParametersAsString.append("]");
			// Every installation error is reported as FF_DOPPELTREFFER, whatever its kind, with
			// the diagnostic address as a decimal Integer.
			throw new KISException(ErrorCodeEnum.FF_DOPPELTREFFER,
					new Object[] { Integer.valueOf(verbauungsFehler.getDiagnoseadresse()), messageParametersAsString });
		}

		Systemverbautabelle svtVO = Out.convert(svt);

		// mResult is assigned only on this success path, and logEnd dereferences it, so logEnd
		// depends on execute having completed.
		mResult = new ErgebnisVorschauVerbauungVO();
		mResult.setSystemverbautabelle(svtVO);

		return mResult;
	}

	@Override
	protected String getName()
	{
		return "berechneVorschauVerbauung";
	}

	@Override
	protected void logBegin()
	{
		// log the begin of the business method processing
		if (sLOG.isInfoEnabled())
			sLOG.info("Enter berechneVorschauVerbauung(IStufe: " + mIStufeInput + ", Fahrzeugauftrag: " + ValueObjectHelper.print(mFAInput) + ")");
	}

	@Override
	protected void logEnd()
	{
		// log the end of the business method processing
		if (sLOG.isInfoEnabled())
			sLOG.info("Leave berechneVorschauVerbauung(): " + ValueObjectHelper.print(mResult.getSystemverbautabelle()));
	}

	@Override
	protected void openWissensbasis()
	{
		// The Wissensbasis is opened from the raw order input, not from the converted mFA.
		openWissensbasis(mFAInput);
	}

	@Override
	protected void validate()
	{
		ParameterChecker.checkIStufe(mIStufeInput);
		ParameterChecker.checkFA(mFAInput);
	}

	/**
	 * No further checks need the opened Wissensbasis here.
	 */
	@Override
	protected void validateWithOpenedWb()
	{
	}
}
