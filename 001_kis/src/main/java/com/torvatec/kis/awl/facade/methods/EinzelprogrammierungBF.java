/*
 * Computes the single-ECU programming for a set of SVKs against a target I-Stufe. executeMethod
 * drives the sequence. The raw SVK array and target I-Stufe are checked before the knowledge base
 * is opened. The knowledge base is chosen by the target I-Stufe. Each SVK is converted to an
 * Istkennung and must map to one Bordnetzteilnehmer through at most one bootloader. The I-Stufe is
 * converted last. EinzelprogrammierungBA then builds the result list from these fields. Any
 * exception becomes an ErgebnisEinzelprogrammierungVO that carries an error code and message.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.EinzelprogrammierungBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.facade.util.ParameterHelper;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.transport.ErgebnisEinzelprogrammierungVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Berechnet die Einzelprogrammierung.
 */
@StatefulBusinessFacade
public class EinzelprogrammierungBF extends AuswertelogikMethod
{
  /** Logger. */
  private static final Logger sLOG = LoggerFactory.create();

  /** SVKs. */
  private Systemverbaukennung[] mSVKsInput;

  /** Istkennungen. */
  private List<Istkennung> mSVKs;

  /** I-Stufe Ziel (Input). */
  private IStufeVO mIStufeZielInput;

  /** I-Stufe Ziel. */
  private IStufeBE mIStufeZiel;

  /** Ergebnis. */
  private ErgebnisEinzelprogrammierungVO mResult;

  /** Convert: In. */
  @Autowired
  private In mIn;

  /** Business-Action: EinzelprogrammierungBA. */
  @Autowired
  private EinzelprogrammierungBA mEinzelprogrammierungBA;


  /**
   * Initialisiert die KIS-Methode.
   *
   * @param pSVKs Steuergeraete-Istkennungen. Darf nicht <code>null</code> sein, aber Einträge des Arrays koennen leer
   *              sein.
   * @param pIStufeZiel I-Stufe Ziel-Stand. Darf nicht <code>null</code> sein.
   * @return <code>EinzelprogrammierungBF</code>
   */
  public EinzelprogrammierungBF init(Systemverbaukennung[] pSVKs, IStufe pIStufeZiel) {
    // The array is stored as given. Its entries are read only in logBegin, validate and convert,
    // all of which run inside executeMethod.
    mSVKsInput = pSVKs;
    mIStufeZielInput = new IStufeVO(pIStufeZiel);
    return this;
  }

  /**
   * Runs before the knowledge base is opened, so only the raw input can be checked here.
   */
  @Override
  protected void validate() {
    // Prüfen der SVK-Eingabe
    ParameterHelper.validateParameter(mSVKsInput);

    // Prüfen der IStufe
    ParameterChecker.checkIStufe(mIStufeZielInput);
  }

  @Override
  protected void validateWithOpenedWb() {
    // this method has not been used up to now in this business flow 
  }
  
  @Override
  protected void convert() {
    // A new list on each call, so a second executeMethod on the same instance does not accumulate
    // entries from the first.
    mSVKs = new ArrayList<Istkennung>();

    // Convert SVK
    for (final Systemverbaukennung svkInp : mSVKsInput) {
      final Istkennung ik = mIn.convert(svkInp);

      // there must be exactly one BTLD in the SVK
      if (ik.countBootloaders() > 1 || (ik.countBootloaders() == 0 && ik.getBordnetzteilnehmer() == null)) {
        throw new KISException(ErrorCodeEnum.PU_SYNTAX_SVK_NICHT_GENAU_EIN_BTLD, ik.getDiagnoseadresseHex());
      }
      // no BNTN could be determined for the BTLD
      if (ik.getBordnetzteilnehmer() == null) {
    	// Only a count of exactly 1 reaches this point, because the zero-bootloader case without a
    	// Bordnetzteilnehmer already threw. The error therefore carries that bootloader's SGBM
    	// number and the decimal diagnostic address.
    	final TechnischeEinheitBE btld = ik.getBootloader();
        final String sgbmNummer = btld.getSgbmnr();
        throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_BTLDMAPPING, new String[] {sgbmNummer, String.valueOf(ik.getDiagnoseadresse())});
      }
      // Entries keep the order of the input array, and the first failing SVK aborts the whole
      // conversion.
      mSVKs.add(ik);
    }

    // Convert I-Stufe
    mIStufeZiel = mIn.convert(mIStufeZielInput);
  }

  @Override
  protected Ergebnis execute() {

    // Both arguments come from convert, which must have completed. executeMethod guarantees this
    // by calling convert before execute.
    List ltsToReturn = mEinzelprogrammierungBA.berechneEinzelprogrammierung(mIStufeZiel, mSVKs);

    mResult = new ErgebnisEinzelprogrammierungVO();
    mResult.setBNTNVarianteInstanzen(ltsToReturn);

    return mResult;
  }

  @Override
  protected void logBegin() {
    if(sLOG.isInfoEnabled()) {
      // logBegin runs before validate, so the input logged here has not been checked yet.
      sLOG.info("Enter berechneEinzelprogrammierung(SVK: " + ValueObjectHelper.print(mSVKsInput) + ", IStufeZiel: " + mIStufeZielInput + ')');
    }
  }

  @Override
  protected void logEnd() {
    if(sLOG.isInfoEnabled()) {
      sLOG.info("Finished berechneEinzelprogrammierung():\n"+ValueObjectHelper.print(mResult.getBNTNVarianteInstanzen()));
    }
  }

  @Override
  protected void openWissensbasis() {
    // Selecting the knowledge base by the target I-Stufe throws PU_KONTEXT_WB_ISTUFE when none
    // matches its identifier.
    openWissensbasis(mIStufeZielInput);
  }

  @Override
  protected String getName() {
    return "berechneEinzelprogrammierung";
  }

  @Override
  protected Ergebnis createErrorResult(Exception pException) {
    // A KISException keeps its own error code. Any other exception is reported as INTERNER_FEHLER
    // with its message.
    if (pException instanceof KISException) {
      return new ErgebnisEinzelprogrammierungVO(((KISException) pException).getErrorCode(), pException.getMessage());
    }
    return new ErgebnisEinzelprogrammierungVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
  }
}
