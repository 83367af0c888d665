package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.Systemverbautabelle;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Behaviour class to get the current Systemverbautabelle At KIS.
 */
public class SVTIstBA
{
  
  // Attributes  
  private static final Logger sLogger = Logger.getLogger(SVTIstBA.class);
  private TechnischeEinheitBEFacade mTechnischeEinheitBEFacade = 
      (TechnischeEinheitBEFacade)Registry.getInstance().get(
                TechnischeEinheitBEFacade.class);
  private BordnetzteilnehmerBEFacade mBordnetzteilnehmerBEFacade = 
      (BordnetzteilnehmerBEFacade)Registry.getInstance().get(
                BordnetzteilnehmerBEFacade.class);

  
  /**
   * Delivers a SVT of the current situation of the Vehicle, a ggf. re-gen corresponding to the requested SVT.
   * The order of Technische Einheiten is order by Systemverbaukennungen.
   * @param pSVT  the SVT from which was as last requested
   * @param pIStufe  the I-Stufe set as HW and SW I-Stufe of every Systemverbaukennung
   * @return Systemverbautabelle  result
   */
  public SystemverbautabelleSO generateSVT(Systemverbautabelle pSVT, IStufeBE pIStufe)
  {
    if (pSVT == null) {
      throw new IllegalArgumentException("SVT must not be null");
    }
    // building the SVT read from the vehicle
    SystemverbautabelleSO back = new SystemverbautabelleSO();
    Systemverbaukennung		svks[] = pSVT.getSystemverbaukennungen();
    sLogger.debug("Will re-generate SVT Ist for " + svks.length + " BN-TN");
    long start = System.currentTimeMillis();
    for (int i = 0; i < svks.length; i++) {
      Systemverbaukennung svk = svks[i];      
      // all Technische Einheiten at BordnetzteilnehmerBE
      TechnischeEinheit tes[] = svk.getTechnischeEinheiten();
      List/*TechnischeEinheitBE*/ teList = new ArrayList();
      for(int j = 0; j < tes.length; j++)
      {
        TechnischeEinheit te = tes[j];        
        TechnischeEinheitBE teBE = mTechnischeEinheitBEFacade.getTE(te);      
        // An unknown TE is logged with its SGBM id (process class, number and three version parts
        // concatenated) and still kept, wrapped in a new BE.
        if(teBE == null)
        {
          StringBuffer sgbmidBuffer  = new StringBuffer();
          sgbmidBuffer.append(te.getProzessKlasse());
          sgbmidBuffer.append(te.getNummer());
          sgbmidBuffer.append(te.getHauptVersion());
          sgbmidBuffer.append(te.getUnterVersion());
          sgbmidBuffer.append(te.getPatchVersion());
          sLogger.warn("Not recognized TE: " + sgbmidBuffer.toString());
          teBE = new TechnischeEinheitBE(te);
        }
        teList.add(teBE);        
      }      
      int diagAdresse  = svk.getDiagnoseadresse();
      // Every SVK must contain a bootloader TE, otherwise getBootloaderId throws and the whole SVT
      // generation fails.
      String bootloaderID = this.getBootloaderId(svk.getTechnischeEinheiten());      
      BordnetzteilnehmerBE bntn = 
          mBordnetzteilnehmerBEFacade.getBordnetzteilnehmerBE(bootloaderID, diagAdresse);
      // A Bordnetzteilnehmer missing from the database is built from the diagnosis address and
      // bootloader id instead.
      if (bntn == null) {
        // none found at database but this is not an error
          bntn = new BordnetzteilnehmerBE();
          bntn.setDiagAdresse(diagAdresse);
          bntn.setBootloaderID(bootloaderID);
      }
      SystemverbaukennungSO svkSO = new SystemverbaukennungSO(bntn);
      // The given I-Stufe is set as both hardware and software level on every SVK.
      svkSO.setIStufeHW(pIStufe);
      svkSO.setIStufeSW(pIStufe);
      int m = teList.size();
      for (int j = 0; j < m; j++) {
        TechnischeEinheitBE te = (TechnischeEinheitBE)teList.get(j);
        TechnischeEinheitSO teSO = new TechnischeEinheitSO(te, svkSO);
        svkSO.addSGBMID(teSO);
      }
      back.addSVK(svkSO);
    }
    // The result is made immutable only after all SVKs were added.
    back.setImmutable();
    long stop = System.currentTimeMillis();
    sLogger.debug("Re-generate SVT Ist took " + (stop-start) + " msec");
    Statistic statistic = StatisticFactory.getStatistic("SVTIstBA.generate");
    statistic.measureDuration(start, stop);
    return back;
  }  

  /**
   * get Bootloader-ID of a SVK.
   * @param pTEs  TE's of the SVK
   * @return String with Bootloader-ID
   */
  private String getBootloaderId(TechnischeEinheit pTEs[]) {
    
    if (pTEs == null) {
      throw new IllegalArgumentException("TEsmust not be null");
    }
    int j;
    for (j = 0; j < pTEs.length; j++) {
      TechnischeEinheit eachTE = pTEs[j];
      // Process class 6 marks the bootloader; its number is the bootloader id, and the first such
      // TE wins.
      if (eachTE.getProzessKlasse() == ProzessklasseEnum.PROZESS_KLASSE_BTLD) { // Bootloaderklasse
        // Bootloader_ID holen
        return eachTE.getNummer();
      }
    }
    throw new IllegalArgumentException("TEs should contain Bootloader");    
  }  
}
