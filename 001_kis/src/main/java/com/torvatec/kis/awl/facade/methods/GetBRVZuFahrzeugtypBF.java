package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageBRVVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.facades.util.Wissensbasis;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;

import org.apache.log4j.Logger;

/**
 * Liefert die BRV der Wissensbasis zum gegebenen Fahrzeugtyp
 * (bzw. ob ueberhaupt eine Wissensbasis fuer diesen Typ verfuegbar ist).
 */
@StatefulBusinessFacade
public class GetBRVZuFahrzeugtypBF extends AuswertelogikMethod {

  /** Logger. */
  private static final Logger sLOG = LoggerFactory.create();

  /** Fahrzeugtyp. */
  private String mFahrzeugtyp;

  /** Ergebnis. */
  private ErgebnisAbfrageBRVVO mResult;

  /**
   *
   * Initialisiert die KIS-Methode.
   *
   * @param pFahrzeugtyp Fahrzeugtyp. Darf nicht <code>null</code> sein.
   * @return <code>GetBRVZuFahrzeugtypBF</code>
   */
  public GetBRVZuFahrzeugtypBF init(String pFahrzeugtyp) {
    mFahrzeugtyp = pFahrzeugtyp;
    return this;
  }

  /**
   * Nothing to convert: the vehicle type is used as a plain string.
   */
  @Override
  protected void convert() {

  }

  @Override
  protected Ergebnis createErrorResult(Exception pException) {
    if (pException instanceof KISException) {
      // Error results carry no BRV.
      return new ErgebnisAbfrageBRVVO(((KISException) pException).getErrorCode(), pException.getMessage(), null);
    }
    return new ErgebnisAbfrageBRVVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage(), null);
  }

  @Override
  protected Ergebnis execute() {
    // Abfrage der BRV zum uebergebenen Fahrzeugtyp
    final Wissensbasis wb = getMultiWBManager().getWBByType(mFahrzeugtyp);
    // An unknown type is an error, not an empty result.
    if (wb == null) {
      throw new KISException(ErrorCodeEnum.PU_KONTEXT_WB_TYP, mFahrzeugtyp);
    }
    mResult = new ErgebnisAbfrageBRVVO(wb.getBRV());
    return mResult;
  }

  @Override
  protected void validateWithOpenedWb() {
    // this method has not been used up to now in this business flow
  }
  
  @Override
  protected String getName() {
    return "getBRVZuFahrzeugtyp";

  }

  @Override
  protected void logBegin() {
    if (sLOG.isInfoEnabled()) {
      sLOG.info("Enter getBRVZuFahrzeugtyp(Fahrzeugtyp: " + mFahrzeugtyp + ')');
    }
  }

  @Override
  protected void logEnd() {
    if (sLOG.isInfoEnabled()) {
      sLOG.info("Result BRV: " + mResult.getBRV());
    }

  }

  /**
   * Intentionally empty: reading the BRV needs no open session.
   */
  @Override
  protected void openWissensbasis() {

  }

  @Override
  protected void validate() {
    // only a missing type is rejected, an empty one is accepted
    if (mFahrzeugtyp == null) {
      throw new KISException(ErrorCodeEnum.PU_FEHLT_TYP);
    }
  }
}
