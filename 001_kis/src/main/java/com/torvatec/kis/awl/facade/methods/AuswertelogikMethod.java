package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.data.facades.BEFacadeCache;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.data.facades.ZusBauKomp1BEFacade;
import com.torvatec.kis.data.facades.util.MultiWBManager;
import com.torvatec.kis.data.facades.util.Wissensbasis;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Rahmenmethode fuer KIS-Methoden.
 */
public abstract class AuswertelogikMethod {

  /** LOG4J context for the opened WB. */
  private static final String MDC_CONTEXT_WB = "WB";

  /** Logger. */
  protected static final Logger sLOG = LoggerFactory.create();

  /** Knowledge base: wurde in der Methode <code>openWissensbasis</code> geoeffnet
   *  und in der Methode <code>closeWB</code> wieder geschlossen.
   */
  private Wissensbasis mWissensbasis = null;

  /** Gibt an, ob der Session-Beginn (und spaeter das Session-Ende) in
   *  der aktuellen Methode stattgefunden hat. */
  private boolean mSessionResponsibility = true;

  /** ZusBauKomp1-Facade (Cache). */
  @Autowired
  private ZusBauKomp1BEFacade mZusBauKomp1BEFacade;

  /** UebKompBntn-Cache. */
  @Autowired
  private UebKompBntnCache mUebKompBntnCache;

  /** Multi-Wissensbasen-Manager. */
  @Autowired
  private MultiWBManager mMultiWBManager;

  /**
   * Prueft die Parameter vor dem Oeffnen der Wissensbasis.
   * Werden die Parameter falsch uebergeben, so wird eine Exception geworfen.
   */
  protected abstract void validate();

  /**
   * Prueft die Parameter nach dem Oeffnen der Wissensbasis.
   */
  protected abstract void validateWithOpenedWb();

  /**
   * Oeffnet die Wissensbasis.
   */
  protected abstract void openWissensbasis();

  /**
   * Oeffnet die Wissensbasis.
   *
   * @param pFa Fahrzeugauftrag. Darf nicht <code>null</code> sein.
   */
  protected void openWissensbasis(Fahrzeugauftrag pFa) {
    // Fails before any lookup, so mWissensbasis keeps its previous value when the order is null.
    Precondition.notNull(pFa, "Fahrzeugauftrag");
    // The knowledge base is chosen by the order's type key. Later steps of this method and closeWB
    // work on this instance.
    mWissensbasis = mMultiWBManager.getWBByType(pFa.getTypschluessel());
    // If no knowledge base matches the type key, nothing is opened. closeWB then sees null and
    // skips cache clearing and rollback.
    if (mWissensbasis == null) {
      throw new KISException(ErrorCodeEnum.PU_KONTEXT_WB_TYP, pFa.getTypschluessel());
    }
    openWB();
  }

  /**
   * Oeffnet die Wissensbasis.
   *
   * @param pIStufe I-Stufe. Darf nicht <code>null</code> sein.
   */
  protected void openWissensbasis(IStufeVO pIStufe) {
    // The I-Stufe overload checks its argument the same way as the order overload.
    Precondition.notNull(pIStufe, "I-Stufe");
    // The lookup uses only the I-Stufe's Bezeichner. The error text instead uses the full toString
    // of the I-Stufe.
    mWissensbasis = mMultiWBManager.getWBByIStufe(pIStufe.getBezeichner());
    if (mWissensbasis == null) {
      throw new KISException(ErrorCodeEnum.PU_KONTEXT_WB_ISTUFE, pIStufe.toString());
    }
    openWB();
  }

  /**
   * Oeffnet die Wissensbasis.
   *
   * @param pBRV BRV. Darf nicht <code>null</code> sein.
   */
  protected void openWissensbasis(String pBRV) {
    // A null BRV fails here. Any non-null string, including an empty one, goes to the manager
    // lookup.
    Precondition.notNull(pBRV, "BRV");
    mWissensbasis = mMultiWBManager.getWBByBRV(pBRV);
    if (mWissensbasis == null) {
      throw new KISException(ErrorCodeEnum.PU_KONTEXT_WB_BRV, pBRV);
    }
    openWB();
  }

  /**
   * Oeffnet die Wissensbasis.
   */
  protected void openWB() {
    // Each openWissensbasis overload must have set mWissensbasis before it calls this method.
    Precondition.notNull(mWissensbasis, "Wissensbasis");

    // Session nur oeffnen, wenn noch keine offen ist
    mSessionResponsibility = !mWissensbasis.isSessionOpen();
    if (mSessionResponsibility) {
      mWissensbasis.openSession();
    }

    // Every log line on this thread now carries the knowledge base info until closeWB removes it.
    MDC.put(MDC_CONTEXT_WB, mWissensbasis.getLogInfo());
  }

  /**
   * Schliesst die Wissensbasis (mit Rollback).
   */
  protected void closeWB() {
    // Removed before the null check, so the context is cleared even when no knowledge base was
    // ever opened.
    MDC.remove(MDC_CONTEXT_WB);
    if (mWissensbasis == null) {
      return;
    }
    // Clear the thread-local caches; exceptions during clearing are ignored.
    for (final BEFacadeCache beFacadeCache : getCaches()) {
      // Each cache is cleared on its own. A failure in one cache neither stops the others nor
      // prevents the rollback below.
      try {
        beFacadeCache.clearThreadLocalCache();
      }
      catch(final Exception ex) {
        sLOG.info("will ignore exception during cache clearing", ex);
      }
    }

    // Rolls back only a session that openWB itself opened. A caller's session is left open and its
    // data untouched.
    if (mSessionResponsibility) {
      mWissensbasis.closeSessionRollback();
    }
  }

  /**
   * Uebersetzt die Methoden-Parameter Value Objects in Business Entities.
   */
  protected abstract void convert();

  /**
   * Fuehrt die eigentliche Methode aus.
   *
   * @return <code>Ergebnis</code>
   */
  protected abstract Ergebnis execute();

  /**
   * Protokolliert den Beginn der Methode.
   */
  protected abstract void logBegin();

  /**
   * Protokolliert das Ende der Methode.
   */
  protected abstract void logEnd();

  /**
   * Benennt die Methode.
   * @return Name der Methode.
   */
  protected abstract String getName();

  /** Erzeugt <code>Ergebnis</code> zu der angegeben Exception.
   *
   * @param pException Exception. Darf nicht <code>null</code> sein.
   * @return <code>Ergebnis</code>
   */
  protected abstract Ergebnis createErrorResult(Exception pException);

  /**
   * Fuehrt die KIS-Methode durch.
   * @return <code>Ergebnis</code>
   */
  public final Ergebnis executeMethod() {
    // Fixed order: validate runs before any knowledge base is opened, and convert and
    // validateWithOpenedWb need the opened knowledge base. A subclass whose openWissensbasis does
    // nothing runs these steps without a session.
    try {
      sLOG.info("Section Begin...");
      logBegin();

      sLOG.info("Section Validate...");
      validate();

      sLOG.info("Section Open Wissensbasis...");
      openWissensbasis();

      sLOG.info("Section Convert...");
      convert();

      sLOG.info("Section Validate with opened Wissensbasis...");
      validateWithOpenedWb();

      sLOG.info("Section Execute...");
      final Ergebnis erg = execute();

      sLOG.info("Section End ...");
      logEnd();
      return erg;
    }
    catch (final KISException kis) {
      // A KISException keeps its own error code in the result. Subclasses map all other exceptions
      // to INTERNER_FEHLER.
      sLOG.warn("Warning: KISException during "+getName(), kis);
        // Errors become a result object rather than being thrown, so callers always get an
        // Ergebnis. logEnd is skipped on this path.
        return createErrorResult(kis);
    }
    catch (final Exception ex) {
      sLOG.warn("Warning: Exception during "+getName(), ex);
      return createErrorResult(ex);
    }
    finally {
      // Runs on success and on every error, including a failed validate, where mWissensbasis may
      // still be null.
      closeWB();
    }
  }

  /**
   * Liefert den MultiWBManager.
   * @return der Multi-Wissensbasen-Manager
   */
  public MultiWBManager getMultiWBManager() {
    return mMultiWBManager;
  }

  /**
   * returns the used cache instances.
   * @return a list of cached instances
   */
  private List<BEFacadeCache> getCaches() {
    // Both caches are cleared in this order by closeWB. A new thread-local cache used by the
    // methods must be added here, or its entries outlive the call.
    final List<BEFacadeCache> result = new ArrayList<>();
    result.add(mUebKompBntnCache);
    result.add(mZusBauKomp1BEFacade);
    return result;
  }

}
