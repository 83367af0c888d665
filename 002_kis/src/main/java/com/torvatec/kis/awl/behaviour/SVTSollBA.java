package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.transport.SollverbauungVO;
import com.torvatec.kis.export.BestellListe;
import com.torvatec.kis.export.FSCTabelle;
import com.torvatec.kis.export.Fahrzeugauftrag;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Sollverbauung;
import com.torvatec.kis.export.Systemverbautabelle;
import com.torvatec.kis.util.Registry;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SVTSollBA {

  private static final Logger sLogger = Logger.getLogger(SVTSollBA.class);

  /**
   * Cost of flashing the software of a TE.
   */
  protected static final int SW_FLASH_COST = 1;

  /**
   * Cost of changing a TE, in units of SW_FLASH_COST.
   */
  protected static final int HW_CHANGE_COST = 10;

  private IStufeBEFacade mIStufeBEFacade = (IStufeBEFacade) Registry.getInstance()
      .get(IStufeBEFacade.class);
  private SVTZielBA mSVTZielBA = new SVTZielBA();
  private SVTIstBA mSVTIstBA = new SVTIstBA();

  /**
   * Generates the Sollverbauungen for the given vehicle order and target I-Stufe.
   *
   * @param pMaxResults Max. Anzahl erzeugter Systemverbautabellen
   * @param pMaxTime Max. Laufzeit des Suchalgorithmus
   * @param pUseExtendedValidity True: Beachte auch "-"-Verträglichkeitstabelleneinträge (bzgl. Variantenprüfung)
   * @param pBNTNFragmente Drehbar gelagerte Einbaulagen, die im "Abstreifen"-Algorithmus "aufgedreht" werden
   *                       dürfen
   * @return a list of Sollverbauungen, one per generated SVT Soll, or null if the I-Stufe Soll is not
   * recognized
   */
  public List generateSVTSoll(Systemverbautabelle pSVTIst,
                              IStufe pIStufeBau,
                              Fahrzeugauftrag pFASoll,
                              IStufe pIStufeSoll,
                              int pMaxResults,
                              int pMaxTime,
                              boolean pUseExtendedValidity,
                              List pBNTNFragmente) {
    // Both are required because every later step derives the target from the order and the target
    // I-Stufe; a missing I-Stufe Bau or SVT Ist is tolerated instead.
    if (pFASoll == null || pIStufeSoll == null) {
      throw new IllegalArgumentException("FASoll or IStufeSoll are null but must not be null");
    }
    IStufeBE iStufeSoll = mIStufeBEFacade.getIStufe(pIStufeSoll);
    // An I-Stufe unknown to the facade yields null rather than an exception or an empty list, so
    // callers must tell "not recognized" apart from "no results".
    if (iStufeSoll == null) {
      sLogger.warn("Not recognized: " + pIStufeSoll);
      return null;
    }
    IStufeBE iStufeBau = null;
    if (pIStufeBau != null) {
      iStufeBau = mIStufeBEFacade.getIStufe(pIStufeBau);
    }
    //1.Schritt: SVT Ist: erzeugen einer Verläpufigen SVT auf Basis der übergebenen SVT Ist.
    long start = System.currentTimeMillis();
    // The order is turned into atoms once and the same map is passed to every later step, so all
    // of them evaluate configuration terms against identical input.
    Map faSoll = new KonfigurationstermBA().getAsAtoms(pFASoll);

    SystemverbautabelleSO svtIst;
    // Without an SVT Ist an empty table stands in, so the Bestellliste loop below still has an SVT
    // Ist to compare against.
    if (pSVTIst == null) {
      svtIst = new SystemverbautabelleSO();
    }
    else {
      svtIst = mSVTIstBA.generateSVT(pSVTIst,null);
    }
    long stop = System.currentTimeMillis();
    sLogger.debug("recreate SVT Ist took " + (stop - start) + " msec");
    Statistic svtIstTime = StatisticFactory.getStatistic("svtIstTime");
    svtIstTime.measureDuration(start, stop);

    //2.Schritt: SVT Ziel: erzeugen einer SVT auf Basis von IStufe Soll und Fahrzeugauftrag
    start = System.currentTimeMillis();
    SystemverbautabelleSO svtZiel = mSVTZielBA.generate(iStufeSoll, faSoll);
    stop = System.currentTimeMillis();
    sLogger.info("SVT Ziel: " + svtZiel.toSystemverbautabelleVO().getAsString());
    sLogger.debug("generate SVT Ziel for " + svtZiel.getBNTNs().size() + " took " + (stop - start) +
        " msec");
    Statistic svtZielTime = StatisticFactory.getStatistic("svtZielTime");
    svtZielTime.measureDuration(start, stop);
    List svtSolls = new ArrayList();

    // Lacking either actual-state input there is nothing to carry over or search from, so the
    // target SVT itself is the only result and no search runs.
    if (pSVTIst == null || iStufeBau == null) {
      sLogger.info(
          "will return SVT Ziel because at least one of the IST parameters is null: , SVTIst " +
          pSVTIst + ", IStufeBau " + iStufeBau);
      svtSolls.add(svtZiel);
    }
    else {
      //3.Schritt: SVT Initial (für Teile, die fest gebaut sind): also alle TEs aus SVT Ist, welche
      //ebenfalls in SVT Ziel enthalten sind und eine zu IStufe Soll wertverträgliche Technische Version
      //haben.
      start = System.currentTimeMillis();
      SVTInitialBA svtInitialBA = new SVTInitialBA();
      SystemverbautabelleSO svtInitial = svtInitialBA.createSVTInitial(iStufeSoll, iStufeBau,
          faSoll, svtIst, svtZiel, pUseExtendedValidity, pBNTNFragmente);
      stop = System.currentTimeMillis();
      sLogger.debug("generate SVT Initial took " + (stop - start) + " msec");
      Statistic svtInitialTime = StatisticFactory.getStatistic("svtInitialTime");
      svtInitialTime.measureDuration(start, stop);
      //4.Schritt: SVTBA Run: auf Basis von SVT Initial, SVT Ziel und Ziel-I-Stufe eine Menge von
      //SVTs mit TEs, für die eine Tauschliste existiert, erzeugen.
      start = System.currentTimeMillis();
      SVTSearchBA svtSearchBA = new SVTSearchBA();
      // This replaces the list created above; the search alone decides how many results there are,
      // from zero up to pMaxResults.
      svtSolls = svtSearchBA.runSearch(svtInitial, svtZiel, iStufeBau, pMaxResults, pMaxTime, faSoll);
      stop = System.currentTimeMillis();
      Statistic svtSearchTime = StatisticFactory.getStatistic("runSearchTime");
      svtSearchTime.measureDuration(start, stop);
      sLogger.debug("runSearch took " + (stop - start) + " msec");
    }

    //5.Schritt: Generate Bestellliste for each SVTSoll. Each SVTSoll is one Result in the list
    //of Systemverbautabellen that will be returned.
    start = System.currentTimeMillis();
    List toReturn = new ArrayList();
    // An empty search result gives an empty returned list, not null.
    for (int i = 0; i < svtSolls.size(); i++) {
      SystemverbautabelleSO svtSO = (SystemverbautabelleSO) svtSolls.get(i);
      sLogger.debug("Generating Bestellliste and adding Farbinformation for SVT-Ist: " +
          svtIst.toSystemverbautabelleVO().getAsString() + "I-Stufe Bau: " + iStufeBau +
          "SVT Soll:    " + svtSO.toSystemverbautabelleVO().getAsString() + "Fahrzeugauftrag: " +
          pFASoll + "I-Stufe Ziel: " + iStufeSoll);
      BestellListeBA svtBestellListeBA = new BestellListeBA();
      // The Bestellliste is built before colour information is added, so it is derived from the
      // SVT as the search returned it.
      BestellListe bestellListe = svtBestellListeBA.generate(svtSO, faSoll);
      // The returned object is used from here on, because the enriched SVT may be a different
      // instance from the one in svtSolls.
      svtSO = svtBestellListeBA.addCAFandColourInformation(svtSO, svtIst, faSoll);
      Systemverbautabelle svt = svtSO.toSystemverbautabelleVO();
      //Create FSC Table
      FreischaltcodeTabelleBA fscTabelleBA = new FreischaltcodeTabelleBA();
      FSCTabelle fscTabelle = fscTabelleBA.generate(svtSO, faSoll);
      //Create Sollverbauung
      Sollverbauung sollVerbauung = new SollverbauungVO(svt, bestellListe, fscTabelle, svtSO.getCosts());
      toReturn.add(sollVerbauung);
      sLogger.info("Sollverbauung: " + svtSO.toSystemverbautabelleVO().getAsString());
      sLogger.info("Bestellliste: " + bestellListe.toString());
      // The FSC table may be null; it is still passed into the Sollverbauung as it is.
      if (fscTabelle != null) {
        sLogger.info("FSCTabelle: " + fscTabelle.toString());
      }
    }
    stop = System.currentTimeMillis();
    Statistic bestellTime = StatisticFactory.getStatistic("bestellTime");
    bestellTime.measureDuration(start, stop);
    sLogger.debug("Generate BestellListe for " + svtSolls.size() + " SVTs took " + (stop - start) +
        " msec");
    return toReturn;
  }
}
