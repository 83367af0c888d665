/*
 * Builds the FSC table for a vehicle from its SVT: for each SVK it looks up the BNTN's technical
 * usages up to the SVK's SW I-Stufe, keeps those whose configuration term fires for the FA, and
 * groups their part and order numbers per TE. Each BNTN with at least one such entry is added
 * under its diagnostic address.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.transport.FSCBordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.FSCTabelleVO;
import com.torvatec.kis.awl.transport.FSCVO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.FSCTabelle;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * BA to generate TAL FC Tabelle
 */
public class FreischaltcodeTabelleBA
{
	// -------------------------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------------------------
	/** logger to log according to log4j */
	private static final Logger sLogger = Logger.getLogger(FreischaltcodeTabelleBA.class);
	
	// -------------------------------------------------------------------------------------------
	// Instance variables
	// -------------------------------------------------------------------------------------------
	/** Reference to the TVBEFacade */
	private TechnischeVerwendungBEFacade mTVFacade =
		(TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
	
	/**
	 * One shared instance evaluates every usage's configuration term against the FA map passed to
	 * generate.
	 */
	private final KonfigurationstermBA mKonfigurationstermBA = new KonfigurationstermBA();

	/**
	 * pSVT must be non-null, or IllegalArgumentException is thrown. The result is null rather than
	 * an empty table when no SVK yields any FSC part.
	 */
	public FSCTabelle generate(SystemverbautabelleSO pSVT, Map pFA )
	{
		sLogger.debug("Enter FSC Tabelle generieren(pSVT: " + pSVT + ')');
		if(pSVT == null)
		{
			throw new IllegalArgumentException("SVT must not be null");
		}
		
		FSCTabelleVO fscTabelle = new FSCTabelleVO();
		
		// loop over all svks in SVT
		List svks = pSVT.getSVKs();
		for(int i=0; i< svks.size(); i++)
		{
		   // A fresh map per SVK keeps entries separate per BNTN. Keying by TE merges several
		   // usages of the same TE into one FSCVO that collects all their parts.
		   Map te2Fsc = new HashMap();
		   SystemverbaukennungSO	svk = (SystemverbaukennungSO)svks.get(i);
		   IStufeBE iStufeSW = svk.getIStufeSW();
		   BordnetzteilnehmerBE bntn = svk.getBNTN();
		   
		   //Hole alle Technischen Verwendungen des BNTN bis zur IstufeSW, 
		   // die die Verwendung FSC TEILE (29) haben
		   List tvs = mTVFacade.getTVs(bntn, iStufeSW, 29);
		   
		   
		   for(int j=0; j< tvs.size(); j++)
		   {
			   TechnischeVerwendungBE tv = (TechnischeVerwendungBE)tvs.get(j);
			   TechnischeEinheitBE te = tv.getTechnischeEinheit();
		        {
			      // Usages whose term does not fire for pFA are skipped without any log entry.
			      boolean configTermFires = mKonfigurationstermBA.evaluate(
				        tv.getLogistischeVerwendung().getKonfigurationsTerm().getName(),pFA);
			      if (configTermFires)
			      {
				     if (!te2Fsc.containsKey(te))
				     {
					    FSCVO fsc = new FSCVO(te.toTechnischeEinheitVO());
					    te2Fsc.put(te, fsc);
				     }
				     
				     FSCVO fsc = (FSCVO)te2Fsc.get(te);
				     // The part number and order info both come from the logistic part of the
				     // usage's logistic usage.
				     String sachnr = Integer.toString(tv.getLogistischeVerwendung().getLogistischesTeil().getSNR());
				     Integer bestellinfo = tv.getLogistischeVerwendung().getLogistischesTeil().getOrderInfo();
				     // One missing order info aborts the whole table with a KISException, not just
				     // this BNTN. The warning logs the TE's class, number and versions joined
				     // without separators.
				     if (bestellinfo == null)
				     {
					    TechnischeEinheit teFromFSC = fsc.getTechnischeEinheit();				
					    StringBuffer sgmbidBuffer = new StringBuffer();
					    sgmbidBuffer.append(teFromFSC.getProzessKlasse());
					    sgmbidBuffer.append(teFromFSC.getNummer());
					    sgmbidBuffer.append(teFromFSC.getHauptVersion());
					    sgmbidBuffer.append(teFromFSC.getUnterVersion());
					    sgmbidBuffer.append(teFromFSC.getPatchVersion());
					    sLogger.warn("No order number found for FSC: " + sgmbidBuffer.toString());
					    throw new KISException(Ergebnis.FC_WISSENSBASIS_UNGUELTIG,
												"Wissensbasis contains FSC Teil without Bestellinfo.");
				     }
				     
				     fsc.addFSCTeil(sachnr,bestellinfo.toString());
			      }
		        }
		   }
		   
		   // A BNTN with no firing usage gets no entry at all, not an empty one.
		   if (te2Fsc.size() > 0)
		   {
		     FSCBordnetzteilnehmerVO fscBNTN = new FSCBordnetzteilnehmerVO(bntn.getDiagAdresse(), te2Fsc.values());  
		     fscTabelle.addFSCBordnetzteilnehmer(fscBNTN);
		   }
		}
		
		// Empty only when every SVK was skipped at the check above.
		if ( fscTabelle.isEmpty() )
		   return null;
		else
		   return fscTabelle;		
	} 
	
}
