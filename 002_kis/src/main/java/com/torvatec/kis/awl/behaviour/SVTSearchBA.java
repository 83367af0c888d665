package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.structure.InkompatibilitaetSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Behaviour class for the properties search for a Systemverbaukennung.
 */
public class SVTSearchBA
{

  // Attributes
  private static final Logger sLogger = Logger.getLogger(SVTSearchBA.class);

  private UebKompBA mUebKompBA = new UebKompBA();
  private ZusBauKompBA mZusBauKompBA = new ZusBauKompBA();

  // ---------------------------------------------------------------------------
  // public Interface
  // ---------------------------------------------------------------------------
  /**
   * Deliver a List of all possible SVT's who based on the given SVT Initial leed to the SVT Ziel with the given I-Stufe.
   * @param pSVTInitial     the given vehicle SVT, from where the search start should by.
   * @param pSVTZiel        the final (vehicle) SVT, the in the end reached the should be.
   * @param pIStufeBau      I-Stufe which should be used, who isn't part of the given SVT.
   * @param pMaxResults     max number of results, zero is unlimited
   * @param pMaxTime        max number of milliseconds the algorithmus is allowed to compute,
   *                        zero or negative if unlimited
   * @param pFA             the vehicle configuration
   * @return List(SVT) list of solutions
   */
  public List runSearch(SystemverbautabelleSO pSVTInitial, SystemverbautabelleSO pSVTZiel, IStufeBE pIStufeBau,
      int pMaxResults, int pMaxTime, Map pFA) {

      // pSVTInitial and pSVTZiel must not be null; they are dereferenced here for logging before
      // any check.
      sLogger.debug("called List runSearch(SVT Initial: " +
                pSVTInitial.toSystemverbautabelleVO().getAsString() + ", SVT Ziel:    " +
                pSVTZiel.toSystemverbautabelleVO().getAsString() + ", I-Stufe Bau: " + pIStufeBau +
                ", Number of results: " + pMaxResults);

      long loopStart = System.currentTimeMillis();

      // Working SVT
      SVTStack svtStack = new SVTStack();
      // Depth of the search is driven by the stack: each loop pops one SVT and pushes zero, one or
      // several successors.
      svtStack.push(pSVTInitial);

      // resulting SVT Soll
      List svtSolls = new ArrayList();

      // list of current assembling compatibilities
      List assemblingIncompatibles;
      // list of current SVT's
      List svts;
      // actliache SVT
      SystemverbautabelleSO svt;

      // loop counter for results
      int loop = 0;
      // A do-while, so the initial SVT is always examined at least once, even when pMaxResults or
      // pMaxTime would stop at once.
      do {
        loop++;
        long start = System.currentTimeMillis();

        // begin with the first SVT of the stack
        svt = svtStack.pop();
        // sucht ZusBauKomps
        assemblingIncompatibles = mZusBauKompBA.getZusBauKomp(svt);

        sLogger.debug("found " + assemblingIncompatibles.size() + " assembling incompatibilities.");

        // any assembling incompatibilities? try to fix them
        if (assemblingIncompatibles.size() > 0) {
           // Assembling incompatibilities are fixed first; the adjusted SVT goes back on the stack
           // and is checked again in a later loop.
           svt = mZusBauKompBA.adjustZusBauKomps(svt, assemblingIncompatibles,
                pSVTZiel, pIStufeBau, pFA);
          svtStack.push(svt);
          sLogger.debug("adjusting assembling incompatibilities finished");
        } else {
          // no assembling incompatibilities, but maybe overall incompatibilities?
          List overallIncompatibles = mUebKompBA.getOverallIncompatibilty(svt);
          sLogger.debug("found " + overallIncompatibles.size() +
            " overall incompatibilites in SVT (" +
            Integer.toHexString(svt.hashCode()) + ')');

          if (sLogger.isDebugEnabled())
          {
            for (int i = 0; i < overallIncompatibles.size(); i++)
            {
              InkompatibilitaetSO inkompatibilitaetSO = (InkompatibilitaetSO)
                  overallIncompatibles.get(i);

              sLogger.debug(" from " +
                                    inkompatibilitaetSO.getBNTNFrom().
                                    getBootloaderID() + " to " +
                                    inkompatibilitaetSO.getBNTNTo().
                                    getBootloaderID());
            }
          }


          // Overall incompatibilities are only examined once no assembling incompatibility is
          // left; each may produce several candidate SVTs.
          if (overallIncompatibles.size() > 0) {

            // some overall incompatibilities exist, try to fix them
            svts = mUebKompBA.adjustOverallIncompatibilities(svt,
                overallIncompatibles, pSVTZiel, pIStufeBau, pFA);
            svtStack.pushAll(svts);
            sLogger.debug("adjusted overall incompatibility, " + svts.size() +
              " new SVT candidates");
          } else {
            // this SVT can be a candidate as result
            svt.setLoops(loop);
            svtSolls.add(svt);
            sLogger.debug("found solution with costs: " + svt.getCosts());
          }
        }

        long stop = System.currentTimeMillis();
        Statistic loopTime = StatisticFactory.getStatistic("loopTime");
        loopTime.measureDuration(start, stop);

        if (sLogger.isDebugEnabled())
        {
          // logging additional information per loop
          String logLine = "loop= " + loop + " took " + (stop - start) +
              " msec, # SVTs in stack= " + svtStack.size() +
              ", found solutions= " + svtSolls.size();
          if (svtStack.size() > 0)
          {
            // The stack's top SVT is logged with costs plus estimated costs, the total by which
            // candidates are ranked.
            SystemverbautabelleSO peek = svtStack.peek();
            logLine += ", lowest cost= " + peek.getCosts() +
                ", estimated costs=" + peek.getEstimatedCosts() +
                ", total costs= " + (peek.getCosts() +
                                     peek.getEstimatedCosts());
          }
          sLogger.debug(logLine);
        }

        long now = System.currentTimeMillis();
        // pMaxTime counts from the start of the whole search, e.g. loopStart 1000 and pMaxTime 500
        // stop the first loop ending after 1500.
        if ((pMaxTime > 0) && (now > (loopStart + pMaxTime))) {
          sLogger.warn("runSearch took timeout exit, loop count= " + loop +
            " search found " + svtSolls.size() + "SVT's, timeout was " +
            pMaxTime + " msec");
          // On timeout without any solution the target SVT is returned instead of an empty list.
          if (svtSolls.size() == 0) {
            svtSolls.add(pSVTZiel);
          }
          // Statt leere Liste liefere SVT Ziel
          return (svtSolls);
        }
      } while (! svtStack.isEmpty() &&
             ( (pMaxResults == 0) || (svtSolls.size() < pMaxResults)));

      return svtSolls;
  }
}
