/*
 * Returns every SWE of one I-Stufe as an array of Systemverbaukennung. executeMethod logs the
 * input, rejects a missing I-Stufe with PU_FEHLT_ISTUFE, and opens the knowledge base that belongs
 * to the I-Stufe. It then converts the I-Stufe into a business entity and asks TechnischeEinheitBA
 * for its SWEs. The array is wrapped in the result and logged through LoggingHelper. On any
 * exception the caller receives an ErgebnisAllSWEsForOneIStufeVO carrying an error code and
 * message instead.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.TechnischeEinheitBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.transport.ErgebnisAllSWEsForOneIStufeVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisAllSWEsForOneIStufe;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Berechnet alle SWE's zu einer angegebenen I-Stufe.
 */
@StatefulBusinessFacade
public class GetAllSWEsForOneIStufeBF extends AuswertelogikMethod {

  /** Logger. */
  private static final Logger sLOG = LoggerFactory.create();

  /** I-Stufe (Input). */
  private IStufeVO mIStufeVOInput;

  /** I-Stufe. */
  private IStufeBE mIStufe;

  /** Ergebnis. */
  private ErgebnisAllSWEsForOneIStufe mResult;

  /** Convert: In. */
  @Autowired
  private In mIn;

  /** Business-Action: TechnischeEinheitBA. */
  @Autowired
  private TechnischeEinheitBA mTechnischeEinheitBA;

  /**
   * Initialisiert die KIS-Methode.
   *
   * @param pIStufe I-Stufe. Darf nicht <code>null</code> sein.
   * @return <code>GetAllSWEsForOneIStufeBF</code>
   */
  public GetAllSWEsForOneIStufeBF init(IStufe pIStufe) {
    // A null I-Stufe is kept as null instead of being wrapped, so that validate, not the
    // constructor, deals with the missing value.
    mIStufeVOInput = pIStufe == null ? null : new IStufeVO(pIStufe);
    return this;
  }

  @Override
  protected void convert() {
    // Runs after the knowledge base has been opened, because executeMethod calls openWissensbasis
    // first.
    mIStufe = mIn.convert(mIStufeVOInput);
  }

  @Override
  protected Ergebnis createErrorResult(Exception pException) {
    // A KISException keeps its code, for example PU_FEHLT_ISTUFE from validate. Anything else is
    // reported as INTERNER_FEHLER.
    if (pException instanceof KISException) {
      return new ErgebnisAllSWEsForOneIStufeVO(((KISException) pException).getErrorCode(), pException.getMessage());
    }
    return new ErgebnisAllSWEsForOneIStufeVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
  }

  @Override
  protected void validateWithOpenedWb()
  {
    // this method has not been used up to now in this business flow
  }
  
  @Override
  protected Ergebnis execute() {
    // The array from TechnischeEinheitBA is handed to the result object as is.
    final Systemverbaukennung[] svks = mTechnischeEinheitBA.getAllSWEsForIStufe(mIStufe);
    mResult = new ErgebnisAllSWEsForOneIStufeVO(svks);
    return mResult;
  }

  @Override
  protected String getName() {
    return "getAllSWEsForOneIStufe";
  }

  @Override
  protected void logBegin() {
    if (sLOG.isInfoEnabled()) {
      // logBegin runs before validate, so the input can still be null here, and the concatenation
      // then prints "null".
      sLOG.info("Enter getAllSWEsForOneIStufe(IStufe: " + mIStufeVOInput);
    }
  }

  @Override
  protected void logEnd() {
    // Reached only after execute has returned normally, so mResult is set at this point.
    LoggingHelper.logResultGetAllSWEsForOneIStufe(mResult.getSWEs(), sLOG);
  }

  @Override
  protected void openWissensbasis() {
    // Throws PU_KONTEXT_WB_ISTUFE when no knowledge base matches the I-Stufe identifier.
    openWissensbasis(mIStufeVOInput);
  }

  @Override
  protected void validate() {
    // Prüfen der zulässigen Parameter.
    if (mIStufeVOInput == null) {
      throw new KISException(ErrorCodeEnum.PU_FEHLT_ISTUFE);
    }
  }
}
