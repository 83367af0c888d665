package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.awl.transport.OptimierungsparameterVO;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Optimierungsparameter;
import com.torvatec.kis.export.Systemverbautabelle;
import com.torvatec.kis.util.Registry;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Prueft die Gueltigkeit einer Systemverbautabelle.
 * Zu diesem Zweck wird aus der uebergebenen Systemverbautabelle und einer fuer den
 * Fahrzeugauftrag erzeugten SVT Ziel eine zu pruefende SVT gebildet, die auf
 * Vollstaendigkeit und Kompatibilitaet geprueft wird.
 * 
 */
public class CheckValidityBA
{
   private static final Logger sLogger = Logger.getLogger(CheckValidityBA.class);

   private IStufeBEFacade mIStufeBEFacade = (IStufeBEFacade)Registry.getInstance().get(IStufeBEFacade.class);
   
   /**
    * Prueft, ob die uebergebene Systemverbautabelle die Gueltigkeitsanforderungen erfuellt
    * Dazu wird eine SVT fuer den Fahrzeugauftrag und die gegebene I-Stufe erzeugt und das Ergebnis
    * mit den Anforderungen verglichen.
    * 
    * @param pFA der Fahrzeugauftrag
    * @param pSVT Systemverbautabelle, deren Gueltigkeit geprueft werden soll
    * @param pIStufe die I-Stufe, fuer die die SVT geprueft werden soll
    * @param pIStufeBau die Bau-I-Stufe
    * @param pOptimierungsparameter wird nicht ausgewertet
    * @return true, wenn die uebergebene SVT gueltig ist, sonst false
    * @throws KISException wenn es eine der uebergebenen I-Stufen nicht gibt
    * 
    */
   public boolean checkValidityOfSVT(final Map pFA, final Systemverbautabelle pSVT, IStufe pIStufe, IStufe pIStufeBau, Optimierungsparameter pOptimierungsparameter)
   {
      // Only the extended-validity flag of these fixed options is read later. The caller's
      // optimisation parameters are ignored, so every check runs with the same settings.
      OptimierungsparameterVO opt = new OptimierungsparameterVO();
      opt.setAltteilteaufbrauch(false);
      opt.setMaximaleErgebnisanzahl(0);
      opt.setMaximaleLaufzeit(0);
      opt.setVariantenreduzierung(false);
      opt.setVerlaengerteGueltigkeit(true);
      opt.setVerwendungskennzeichen(1);
      
      SVTIstBA svtIstBA = new SVTIstBA();
      SVTZielBA svtZielBA = new SVTZielBA();
      SVTInitialBA svtInitialBA = new SVTInitialBA();
      BestellListeBA bestellListeBA = new BestellListeBA();
      
      sLogger.debug("checking validity of SVT");
      
      // Both I-levels are resolved before any table is built, so an unknown I-level fails with
      // KISException before any generation time is spent.
      IStufeBE iStufeSoll = getIStufeBE(pIStufe);
      IStufeBE iStufeBau = getIStufeBE(pIStufeBau);
      
      long start = System.currentTimeMillis();
      SystemverbautabelleSO svtZiel = svtZielBA.generate(iStufeSoll, pFA);

      String svtZielAsString = svtZiel.toSystemverbautabelleVO().toString();
      sLogger.info("SVT Ziel: " + svtZielAsString);

      long stop = System.currentTimeMillis();
      sLogger.debug("create SVT Ziel took " + (stop - start) + " msec");
      Statistic svtZielTime = StatisticFactory.getStatistic("svtZielTime");
      svtZielTime.measureDuration(start, stop);
      
      start = System.currentTimeMillis();
      SystemverbautabelleSO svtIst = svtIstBA.generateSVT(pSVT, null);
      stop = System.currentTimeMillis();
      sLogger.debug("recreate SVT Ist took " + (stop - start) + " msec");
      Statistic svtIstTime = StatisticFactory.getStatistic("svtIstTime");
      svtIstTime.measureDuration(start, stop);
      
      
      start = System.currentTimeMillis();
      // An empty list is passed as the last argument, so the initial table is built from the Ist
      // and target tables, the order and the I-levels alone.
      SystemverbautabelleSO svtInitial = svtInitialBA.createSVTInitial(iStufeSoll, iStufeBau, pFA, svtIst, svtZiel,
            opt.isVerlaengerteGueltigkeit(), Collections.EMPTY_LIST);
      stop = System.currentTimeMillis();
      sLogger.debug("create SVT Initial took" + (stop - start) + " msec");
      Statistic svtInitialTime = StatisticFactory.getStatistic("svtInitialTime");
      svtInitialTime.measureDuration(start, stop);
      
      start = System.currentTimeMillis();
      SystemverbautabelleSO svtToCheck = bestellListeBA.addCAFandColourInformation(svtInitial, svtIst, pFA);
      // The table is frozen before both checks so that the completeness and compatibility checks
      // see the same content.
      svtToCheck.setImmutable();
      
      stop = System.currentTimeMillis();
      sLogger.debug("add CAF and Coulouinformation took" + (stop - start) + " msec");
      Statistic colourTime = StatisticFactory.getStatistic("colourTime");
      colourTime.measureDuration(start, stop);
      
      start = System.currentTimeMillis();
      // The frozen table is the first argument and the recreated Ist table the second. The checks
      // compare what would be built against what was delivered.
      boolean svtIsComplete = checkCompletenessOfSVT(svtToCheck, svtIst, pFA, iStufeSoll);
      
      // Compatibility is checked only on a complete table. An incomplete table returns false at
      // once, and its completeness duration is not recorded.
      if (!svtIsComplete)
      {
         sLogger.info("SVT is not complete -> not valid");
         return false;
      }
      stop = System.currentTimeMillis();
      sLogger.debug("check for completeness took" + (stop - start) + " msec");
      Statistic completenesCheckTime = StatisticFactory.getStatistic("completenesCheckTime");
      completenesCheckTime.measureDuration(start, stop);
      
      start = System.currentTimeMillis();
      boolean svtIsCompatible = checkCompatibilityOfSVT(svtToCheck);
      
      stop = System.currentTimeMillis();
      sLogger.debug("check for compatibility took" + (stop - start) + " msec");
      Statistic compatibilityCheckTime = StatisticFactory.getStatistic("compatibilityCheckTime");
      compatibilityCheckTime.measureDuration(start, stop);
      
      sLogger.info((svtIsCompatible ? "SVT is valid" : "SVT contains  incompatibilities -> not valid"));
      return svtIsCompatible;
   }

   private IStufeBE getIStufeBE(IStufe pIStufe)
   {
      IStufeBE iStufeSoll = mIStufeBEFacade.getIStufe(pIStufe);
      // Error code 5 marks an unknown I-level. It is the only exception this class raises itself.
      if (iStufeSoll == null)
         throw new KISException(5, "IStufe " + pIStufe.getBezeichner() + " is unknown");
      return iStufeSoll;
   }

   /**
    * Prueft, ob die gegebene Systemverbautabelle frei von Inkompatibilitaeten ist
    * 
    * @param pSVT die zu pruefende Systemverbautabelle
    * @return true wenn keine Zusammenbau- und keine uebergreifende Inkompatibilitaet gefunden wurde,
    *         sonst false.
    */
   public boolean checkCompatibilityOfSVT(SystemverbautabelleSO pSVT)
   {
      sLogger.debug("called boolean checkCompatibilityOfSVT(SVT: " + pSVT.toSystemverbautabelleVO().getAsString());

      ZusBauKompBA zusBauKompBA = new ZusBauKompBA();
      List zusBauKomps = zusBauKompBA.getZusBauKomp(pSVT);
      // A single assembly incompatibility is enough to reject the table, and the more general
      // overall check is then skipped.
      if (zusBauKomps.size() > 0)
      {
         sLogger.debug("Found assembly incompatibility - SVT not compatible");
         return false;
      }

      UebKompBA uebKompBA = new UebKompBA();
      List uebKomps = uebKompBA.getOverallIncompatibilty(pSVT);
      // This check runs only when no assembly incompatibility was found. Any entry here also makes
      // the table invalid.
      if (uebKomps.size() > 0)
      {
         sLogger.debug("Found overall incompatibility - SVT not compatible");
         return false;
      }

      sLogger.debug("No incompatibility found - SVT is compatible");
      return true;
   }

   /**
    * Prueft ob zwei gegebene Systemverbautabellen zueinander vollständig sind
    * 
    * @param pSVTIst
    *           die Ist-Systemverbautabelle
    * @param pSVTSoll
    *           die Soll-Systemverbautabelle
    * @param pFA
    *           der Fahrzeugauftrag
    * @param pIStufeSoll
    *           die Soll-I-Stufe
    * @return true wenn die Systemverbautabellen zueinander vollständig sind,
    *         false wenn die Systemverbautabellen zueinander nicht vollständig sind.
    */
   private boolean checkCompletenessOfSVT(SystemverbautabelleSO pSVTIst, SystemverbautabelleSO pSVTSoll,
         Map pFA, IStufeBE pIStufeSoll)
   {
      sLogger.debug("called boolean checkCompletenessOfSVT(SVT Ist: " + pSVTIst.toSystemverbautabelleVO().getAsString()
            + "SVT Ziel: " + pSVTSoll.toSystemverbautabelleVO().getAsString() + "Fahrzeugauftrag: " + pFA
            + "I-Stufe Soll: " + pIStufeSoll);

      SystemverbaukennungSO svk;
      SystemverbaukennungSO svkZiel;

      // The identification sets are compared first, so the per-participant loop runs only on
      // tables that have the same participants.
      boolean sameSVKs = checkSameSVKs(pSVTSoll, pSVTIst);
      if (!sameSVKs)
         return false;

      // Alle Bordnetzteilnehmer aus der Ist-Svt holen und der Reihe nach durchgehen
      Iterator iter = pSVTIst.getBNTNs().iterator();

      BordnetzteilnehmerBE bntn;
      while (iter.hasNext())
      {
         bntn = (BordnetzteilnehmerBE) iter.next();
         sLogger.debug("Checking BNTN " + bntn.getName());

         svk = pSVTIst.getSVK(bntn);
         svkZiel = pSVTSoll.getSVK(bntn);

         // Participants are taken from the first table and their identifications looked up in the
         // second. Returning on the first mismatch leaves the remaining participants unchecked.
         if (!checkEqual(svk, svkZiel, pFA))
         {
            sLogger.info("Invalid BN-TN (not complete): " + svk.toString());
            sLogger.debug("SVKs are NOT equal");
            return false;
         }
         sLogger.debug("SVKs are equal");
      }
      sLogger.debug("SVT is complete");
      return true;
   }

   /**
    * Prueft, ob in den uebergebenen Systemverbaukennungen die selben Technischen Einheiten enthalten sind
    * 
    * @param pSVK1 die eine Systemverbaukennung
    * @param pSVK2 die andere Systemverbaukennung
    * @param pFA Fahrzeugauftrag
    * @return true, wenn die uebergebenen Systemverbaukennungen die selben Technischen Einheiten enthalten, sonst false
    */
   private boolean checkEqual(SystemverbaukennungSO pSVK1, SystemverbaukennungSO pSVK2, Map pFA)
   {
      // A set is used so that each matched target unit can be removed in constant time.
      Set tesToCompare = new HashSet();
      tesToCompare.addAll(TechnischeEinheitSO.getTechnischeEinheitBEs(pSVK1.getIds()));
      List sollTEs = TechnischeEinheitSO.getTechnischeEinheitBEs(pSVK2.getIds());

      TechnischeEinheitBE sollTE;
      for (int i = 0; i < sollTEs.size(); i++)
      {
         sollTE = (TechnischeEinheitBE) sollTEs.get(i);
         // Each target unit is removed from the set as it is matched, so a unit listed twice in
         // the second identification fails on its second occurrence. Duplicates in the first
         // identification collapse in the set and count once.
         if (!tesToCompare.remove(sollTE))
         {
            sLogger.debug("SVK-Ist did not contain a TE which existed in SVT-Soll: " + sollTE.getSGBMIDAsString());
            return false;
         }
      }
      // Units left over exist only in the first identification. Example: first {A, B} against
      // second {A} leaves B, so the result is false. Both {A, B} gives an empty set and true.
      if (!tesToCompare.isEmpty())
      {
         // The guard avoids converting the whole set to a string when debug output is off.
         if (sLogger.isDebugEnabled())
            sLogger.debug("TEs in SVK-Ist that had no equivalent in SVT-Soll: " + tesToCompare);
         return false;
      }
      return true;
   }

   /**
    * Prueft, ob in zwei uebergebenen Systemverbautabellen die selben Systemverbaukennungen enthalten sind
    * 
    * @param pSVTZiel die eine Systemverbautabelle
    * @param pSVTIst die andere Systemverbautabllen
    * @return  true, wenn die uebergebenen Systemverbautabellen die selben Systemverbaukennungen enthalten,
    *          sonst false
    */
   private boolean checkSameSVKs(SystemverbautabelleSO pSVTZiel, SystemverbautabelleSO pSVTIst)
   {
      Iterator iter = pSVTZiel.getBNTNs().iterator();
      BordnetzteilnehmerBE bntn;

      while (iter.hasNext())
      {
         bntn = (BordnetzteilnehmerBE) iter.next();
         // Every participant of the first table must exist in the second. Together with the equal
         // identification count below, neither table can hold an identification the other lacks.
         if (!pSVTIst.containsBntn(bntn))
            return false;
      }
      if (pSVTZiel.getSVKs().size() != pSVTIst.getSVKs().size())
         return false;
      return true;
   }
}
