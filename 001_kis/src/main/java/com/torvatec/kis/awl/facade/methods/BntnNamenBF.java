package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisVorschauVerbauungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Systemverbautabelle;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reichert eine als Parameter uebergebene <code>Systemverbautabelle</code> mit den Infos zu den
 * Bordnetzteilnehmern an und gibt die ergaenzte Tabelle als Ergebnis zurueck.
 */
@StatefulBusinessFacade
public class BntnNamenBF extends AuswertelogikMethod {

  /** Logger. */
  private static final Logger sLOG = LoggerFactory.create();

  /** BRV. */
  private String mBRV;

  /** SVT-Ist (Eingabe). */
  private Systemverbautabelle mSVTIstInput;

  /** SVT-Ist. */
  private SystemverbautabelleVO mSVTIst;

  /** Ergebnis. */
  private ErgebnisVorschauVerbauungVO mResult;

  /** Input-Converter. */
  @Autowired
  private In mIn;


  /**
   * Initialisiert die KIS-Methode.
   *
   * @param pBRV BRV.
   * @param pSvtIst SVKs der aktuellen Verbauung. Darf nicht <code>null</code> sein.
   * @return <code>BntnNamenBF</code>
   */
  public BntnNamenBF init(String pBRV, Systemverbautabelle pSvtIst) {
    // Stored unchecked. validate rejects bad values later, and errors there become an error result
    // rather than an exception here.
    mBRV = pBRV;
    mSVTIstInput = pSvtIst;
    return this;
  }

  @Override
  protected void convert() {
    // Runs with the knowledge base opened for mBRV, so the Bordnetzteilnehmer infos come from that
    // knowledge base.
    mSVTIst = mIn.enrich(mSVTIstInput);
  }

  @Override
  protected Ergebnis createErrorResult(Exception pException) {
    if (pException instanceof KISException) {
      return new ErgebnisVorschauVerbauungVO(((KISException) pException).getErrorCode(), pException.getMessage());
    }
    return new ErgebnisVorschauVerbauungVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
  }

  @Override
  protected void validateWithOpenedWb() {
    // this method has not been used up to now in this use case
  }

  /**
   * The result holds only the enriched table. No further calculation takes place.
   */
  @Override
  protected Ergebnis execute() {
    mResult = new ErgebnisVorschauVerbauungVO();
    mResult.setSystemverbautabelle(mSVTIst);
    return mResult;
  }

  @Override
  protected String getName() {
    return "berechneBntnNamen";
  }

  @Override
  protected void logBegin() {
    if (sLOG.isInfoEnabled()) {
      sLOG.info("Enter berechneBntnNamen(BRV: " + mBRV + ", SVT-Ist: " + ValueObjectHelper.print(mSVTIstInput) + ')');
    }
  }

  @Override
  protected void logEnd() {
    if (sLOG.isInfoEnabled()) {
      // mResult is set here because logEnd runs only after execute has succeeded.
      sLOG.info("Leave berechneBntnNamen(): " + ValueObjectHelper.print(mResult.getSystemverbautabelle()));
    }
  }

  @Override
  protected void openWissensbasis() {
    // The knowledge base is selected by BRV, not by vehicle type or I-Stufe.
    openWissensbasis(mBRV);

  }

  /**
   * Both checks run before the knowledge base is opened, so a bad BRV never reaches the manager
   * lookup.
   */
  @Override
  protected void validate()
  {
    // check the BRV
    ParameterChecker.checkBRV(mBRV);
    // check the SVT-Ist
    ParameterChecker.checkGentleSVT(mSVTIstInput);
  }

}
