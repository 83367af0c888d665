/*
 * Exposes the knowledge-base evaluation through one facade class whose public methods turn every
 * outcome into a result object with an error code instead of throwing. Most query methods follow
 * the same path: log the call, validate arguments and return an error result early, open the
 * single shared WissensbasisBA by vehicle type, BRV or I-Stufe, delegate to a freshly created
 * behaviour object, and wrap its answer with FC_KEIN_FEHLER. A KISException supplies its own error
 * code, and any other exception becomes FC_INTERNER_FEHLER. Each try block closes the knowledge
 * base in its finally clause, so all calls on an instance share one open/close bracket. start must
 * load the knowledge bases from a root directory before queries can succeed, and stop shuts them
 * down and removes the logging context that start set.
 */
package com.torvatec.kis.awl.facade;

import com.torvatec.kis.awl.behaviour.CheckValidityBA;
import com.torvatec.kis.awl.behaviour.EinzelprogrammierungBA;
import com.torvatec.kis.awl.behaviour.KonfigurationstermBA;
import com.torvatec.kis.awl.behaviour.SVTSollBA;
import com.torvatec.kis.awl.behaviour.TechnischeEinheitBA;
import com.torvatec.kis.awl.behaviour.TechnischeVerwendungBA;
import com.torvatec.kis.awl.behaviour.WissensbasisBA;
import com.torvatec.kis.awl.data.LieferumfangBE;
import com.torvatec.kis.awl.spec.AuswertelogikBCI;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.LogistischeVerwendungSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageBRVVO;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageIStufenVO;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageSWEsVO;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageVersionWissensbasisVO;
import com.torvatec.kis.awl.transport.ErgebnisCodiereinheitenVO;
import com.torvatec.kis.awl.transport.ErgebnisEinzelprogrammierungVO;
import com.torvatec.kis.awl.transport.ErgebnisFlashLoeschroutineVO;
import com.torvatec.kis.awl.transport.ErgebnisGueltigkeitspruefungSVTVO;
import com.torvatec.kis.awl.transport.ErgebnisSollverbauungsberechnungVO;
import com.torvatec.kis.awl.transport.ErgebnisStartVO;
import com.torvatec.kis.awl.transport.ErgebnisStopVO;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.export.Auswertelogik;
import com.torvatec.kis.export.BNTNFragment;
import com.torvatec.kis.export.CAFsZuZielIStufe;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.ErgebnisAbfrageBRV;
import com.torvatec.kis.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.export.ErgebnisCodiereinheiten;
import com.torvatec.kis.export.ErgebnisEinzelprogrammierung;
import com.torvatec.kis.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.export.ErgebnisGueltigkeitspruefungSVT;
import com.torvatec.kis.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.export.ErgebnisStart;
import com.torvatec.kis.export.ErgebnisStop;
import com.torvatec.kis.export.Fahrzeugauftrag;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Optimierungsparameter;
import com.torvatec.kis.export.Randbedingung;
import com.torvatec.kis.export.Sollverbauung;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.Systemverbautabelle;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.export.VersionWissensbasis;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

/**
 * KIS Auswertelogik Facade Controller for the application KIS-Auswertelogik.
 * This is an approach for facade controller in BCI style.
 * The outside interface will be realized by this controller. All methods will be implemented here.
 * It uses the Behavior Composed Interface (BCI).
 */

public class AuswertelogikBF implements Auswertelogik,AuswertelogikBCI {

	/** Logging */
	private static final Logger sLogger = Logger.getLogger(
			AuswertelogikBF.class);
    
    /** The managed Anchors shown in logging output */
     private static final String MDC_CONTEXT_AL= "AL";

	/**
	 * Wissensbasis which contains all rules
	 */
	private WissensbasisBA mWissensbasisBA = new WissensbasisBA();

    /*
     * @see com.torvatec.kis.export.Auswertelogik#berechneSollverbauung(
     * com.torvatec.kis.export.Fahrzeugauftrag, com.torvatec.kis.export.Systemverbautabelle, 
     * com.torvatec.kis.export.IStufe, com.torvatec.kis.export.IStufe, 
     * com.torvatec.kis.export.Fahrzeugauftrag, com.torvatec.kis.export.IStufe, 
     * com.torvatec.kis.export.Randbedingung, com.torvatec.kis.export.Optimierungsparameter)
     */
    public ErgebnisSollverbauungsberechnung berechneSollverbauung(
            Fahrzeugauftrag pFAIst, Systemverbautabelle pSVTIst, 
            IStufe pIStufeIst, IStufe pIStufeBau, Fahrzeugauftrag pFASoll, 
            IStufe pIStufeSoll, Randbedingung pRandbedingung, 
            Optimierungsparameter pOptimierungsparameter) {
        // Every argument is concatenated through its toString, so absent arguments appear as
        // "null" in the entry log. The method validates in two stages and opens the knowledge base
        // for the SOLL order's type key and development series. It then generates candidate target
        // installations with SVTSollBA under the optimisation limits and maps a null or empty
        // candidate list to distinct error codes.
        sLogger.info("Enter berechneSollverbauung" +
                "(Fahrzeugauftrag IST: " + pFAIst + ", " +
                "SVT IST: " + pSVTIst + ", " +
                "I-Stufe IST: " + pIStufeIst + ", I-Stufe BAU: " + pIStufeBau + ", " +
                "Fahrzeugauftrag SOLL: " + pFASoll + ", " +
                "I-Stufe SOLL: " + pIStufeSoll + ", " +
                "Randbedingung: " + pRandbedingung + ", " +
                "Optimierungsparameter: " + pOptimierungsparameter + ")");
        
        /* parameter value checks */
        ErgebnisSollverbauungsberechnung back = 
            checkIsInitialprogrammierung(pIStufeIst, pIStufeBau, pFAIst, pSVTIst);
        // A mixed set of IST inputs stops here before the try block, so neither the close in
        // finally nor the result logging runs for this early return.
        if (null != back) {
            sLogger.debug("Invalid Parameter: Not all parameters are set.");
            return back; // initialprogrammierung parameters are set wrong
        }
        
        // Checks run in a fixed order and only the first failure is reported. Passing this stage
        // guarantees pFASoll and pOptimierungsparameter are non-null, which the try block relies
        // on when it dereferences both.
        back = checkParametersBerechneSollverbauung(pFASoll, pIStufeSoll, pIStufeIst, 
                pIStufeBau, pOptimierungsparameter, pRandbedingung, pFAIst);
        if (null != back) {
            return back; // illegal parameters
        }
        
        // The finally clause closes the knowledge base on every exit from this block, including a
        // failed open, the early returns for a null or empty candidate list, and caught
        // exceptions.
        try {
            // The knowledge base is chosen from the SOLL order alone. When it cannot be opened,
            // the result carries the literal code 1 and the message, and the method still
            // continues to the result logging below.
            if (!this.mWissensbasisBA.openByType(pFASoll.getTypschluessel(), 
            			pFASoll.getEntwicklungsbaureihe())) {
                String msg = "Unable to open knowledge base for vehicle type: " 
                        + pFASoll.getTypschluessel();
                sLogger.warn(msg);
                back = new ErgebnisSollverbauungsberechnungVO(1, msg);
            } else {

                // A raw list is filled with the BNTN fragments to remove. It stays empty when no
                // Randbedingung is given. Fragments to keep never reach this point, because a
                // non-empty keep list was already rejected during validation.
                List bntnFragmente = new ArrayList();
                if (null != pRandbedingung) {
                    for (int i = 0; i < pRandbedingung.getZuEntfernendeBNTNAnteile().length; i++) {
                        BNTNFragment bntnFragment = pRandbedingung.getZuEntfernendeBNTNAnteile()[i];
                        bntnFragmente.add(bntnFragment);
                    }
                }
                // The validation has already ensured that both limits are non-negative. Of the
                // optimisation parameters, only these three values reach SVTSollBA.
                // Verwendungskennzeichen, Variantenreduzierung and Altteilteaufbrauch are only
                // checked.
                int maxResults = pOptimierungsparameter.getMaximaleErgebnisanzahl();
                int maxTime = pOptimierungsparameter.getMaximaleLaufzeit();
                boolean useExtendedValidity = pOptimierungsparameter.isVerlaengerteGueltigkeit();
                // Only the generation call is timed. Both wall-clock readings go to the
                // "svtSollTime" statistic, so for example start 1000 and stop 1250 record a 250 ms
                // run.
                long start = System.currentTimeMillis();
                SVTSollBA svtSollBA = new SVTSollBA();
                List sollverbauungen = svtSollBA.generateSVTSoll(pSVTIst, pIStufeBau, 
                		pFASoll, pIStufeSoll, maxResults, maxTime, useExtendedValidity, 
                		bntnFragmente);
                long stop = System.currentTimeMillis();
                Statistic svtSollTime = StatisticFactory.getStatistic("svtSollTime");
                svtSollTime.measureDuration(start, stop);

				// A null list is reported as an unrecognised I-Stufe SOLL, while an empty list is
				// reported as "no solution". Both return from inside the try, so finally still
				// closes the knowledge base, but the result logging at the end is skipped.
				if (null == sollverbauungen) {
					String msg = "Not recognized: I-Stufe SOLL (" 
							+ pIStufeSoll.getBezeichner() + ')';
					sLogger.warn(msg);
					sLogger.info("No SVT was generated");
					back = new ErgebnisSollverbauungsberechnungVO(
							Ergebnis.FC_ISTUFE_SOLL_UNGUELTIG, msg);
					return back;
				} else if (sollverbauungen.size() == 0) {
					final String msg = 
							"No solution found, therefore no SVT was generated";
					sLogger.warn(msg);
					back = 
						new ErgebnisSollverbauungsberechnungVO(
								Ergebnis.FC_KEINE_LOESUNG, 
								msg);
					return back;
				}
                // The list is raw, so the cast is needed. toArray sizes a new Sollverbauung array
                // to the list. An element of another type would raise ArrayStoreException, which
                // the generic catch turns into FC_INTERNER_FEHLER.
                Sollverbauung[] sollVerbaus = 
					(Sollverbauung[])sollverbauungen.
											toArray(new Sollverbauung[0]);
                // A successful result carries an empty message rather than null, together with the
                // solutions in generation order.
                back = new ErgebnisSollverbauungsberechnungVO(
                		Ergebnis.FC_KEIN_FEHLER, "", sollVerbaus);
            }
        } catch (KISException e) {
            // A KISException's own error code and message are passed to the caller unchanged.
            sLogger.warn("Warning: KISException during result calculation", e);
            back = new ErgebnisSollverbauungsberechnungVO(e.getErrorCode(), 
                    e.getMessage());
        } catch (Exception e) {
            // Any other exception, including runtime ones, becomes FC_INTERNER_FEHLER with the
            // exception's message, which may itself be null.
            sLogger.warn("Warning: Exception during result calculation", e);
            back = new ErgebnisSollverbauungsberechnungVO(Ergebnis.FC_INTERNER_FEHLER, 
                    e.getMessage());
        } finally {
            this.mWissensbasisBA.close();
        }
        
        // This logging also runs after a failed open or a caught exception, with whatever result
        // back holds at that point.
        logResultBerechneSollverbauung(back);
        return back;
    }

    /**
     * Enforces an all-or-nothing rule on the four IST inputs: either all are null, which is
     * initial programming, or all are set. Any mix, for example an I-Stufe IST with the other
     * three null, yields FC_PARAMETER_UNGUELTIG.
     */
    private ErgebnisSollverbauungsberechnung checkIsInitialprogrammierung(
            IStufe pIStufeIst, IStufe pIStufeBau, Fahrzeugauftrag pFAIst,
            Systemverbautabelle pSVTIst) {
        if (pIStufeIst == null && pIStufeBau == null && pFAIst == null && pSVTIst == null){
            return null;
        }
        if (pIStufeIst != null && pIStufeBau != null && pFAIst != null && pSVTIst != null){
            return null;
        }
        
        return new ErgebnisSollverbauungsberechnungVO(Ergebnis.FC_PARAMETER_UNGUELTIG, 
            "Es sind nicht alle Parameter gesetzt: Wenn Parameter nicht gesetzt werden (Initialprogrammieurng) " +
            "m\u00fcssen I-Stufe Ist, I-Stufe Bau, FA Ist und SVT Ist alle nicht gesetzt sein.");
    }

	/**
	 * Prüft die Gültigkeit der SVT bzgl. einer Fahrzeugkonfiguration (FA) für spezielle I-Stufen.
	 * 
	 * @param pFA   enthaelt die Fahrzeugkonfiguration
	 * @param pSVT  enthaelt die zu pruefende SVT
	 * @param pIStufe   enthaelt die spezielle I-Stufe
	 * @param pIStufeBau enthaelt die I-Stufe des Fahrzeugbaues vor der Installation der SVT
	 * @param pOptimierungsparameter enthaelt die Optimierungsparameter  
	 * @return ErgebnisGueltigkeitspruefung Ergebnis der Gueltigkeitspruefung
	 */
	public ErgebnisGueltigkeitspruefungSVT pruefeGueltigkeitSVT(
			Fahrzeugauftrag pFA, Systemverbautabelle pSVT, IStufe pIStufe,IStufe pIStufeBau, 
			Optimierungsparameter pOptimierungsparameter) {
		// The entry log leaves out the optimisation parameters. That argument is not validated
		// here and is handed to CheckValidityBA as given, null included.
		sLogger.info("Enter pruefeGueltigkeitSVT(" +
		                "Fahrzeugauftrag: " + pFA + ", " +
		                "Systemverbautabelle: " + pSVT + ", " +
		                "IStufe: " +	pIStufe + ", IStufe BAU: " + pIStufeBau +")");
		
        /* 
                 * parameter value checks 
                 * */
		ErgebnisGueltigkeitspruefungSVT back = 
		    checkParametersPruefeGueltigkeitSVT(pFA, pSVT, pIStufe, pIStufeBau);
		// An invalid argument returns before the try block, so no open or close happens for it.
		if (null != back) {
            return back;
        }
		
		try {
		    // The knowledge base is selected from the order's type key and development series. An
		    // unopenable base is reported with FC_FA_IST_UNGUELTIG and a validity of false.
		    if (!this.mWissensbasisBA.openByType(pFA.getTypschluessel(), 
        			pFA.getEntwicklungsbaureihe())) {
                String msg = "Unable to open knowledge base for vehicle type: " 
                        + pFA.getTypschluessel();
                sLogger.warn(msg);
                back = new ErgebnisGueltigkeitspruefungSVTVO(
                		Ergebnis.FC_FA_IST_UNGUELTIG, msg, false);
            } else {
				long start = System.currentTimeMillis();
				// The order is first converted into a map of atoms, and CheckValidityBA evaluates
				// the table against that map together with the target and build I-Stufen and the
				// optimisation parameters.
				KonfigurationstermBA konfigBA = new KonfigurationstermBA();
				Map faAsAtoms = konfigBA.getAsAtoms(pFA);
				CheckValidityBA checkValidity = new CheckValidityBA();

				boolean result = checkValidity.checkValidityOfSVT(
						faAsAtoms, 
						pSVT, pIStufe, pIStufeBau, pOptimierungsparameter);
				sLogger.info("Result pruefeGueltigkeitSVT: " + result);
				// A false validity inside an FC_KEIN_FEHLER result means the table was checked and
				// found invalid. Error results also carry false, so callers must read the code
				// before the flag.
				back = new ErgebnisGueltigkeitspruefungSVTVO(
						Ergebnis.FC_KEIN_FEHLER, "", result);
				// This measurement spans the atom conversion, the check and the result creation,
				// and it is recorded under the separate statistic "gueltigkeitTime" despite the
				// reused local variable name.
				long stop = System.currentTimeMillis();
				Statistic svtSollTime = 
										StatisticFactory.getStatistic(
																"gueltigkeitTime");
				svtSollTime.measureDuration(start, stop);
			}
            
        } catch (KISException e) {
            sLogger.warn("Warning: KISException during pruefeGueltigkeitSVT", e);
            back = new ErgebnisGueltigkeitspruefungSVTVO(e.getErrorCode(), 
                    e.getMessage(), false);
        } catch (Exception e) {
            sLogger.warn("Warning: Exception during pruefeGueltigkeitSVT", e);
            back = new ErgebnisGueltigkeitspruefungSVTVO(Ergebnis.FC_INTERNER_FEHLER,
                    e.getMessage(), false);
        } finally {
            this.mWissensbasisBA.close();
        }
        
        return back;
	}

	/**
	 * Liefert alle I-Stufen, die fuer die Erkennung einer Baureihenverbundextension genutzt werden koennen
	 * @param pBRV enthaelt den Baureihenverbund
	 * @return I-Stufen als Liste oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisAbfrageIStufen getErkennbareIStufen(String pBRV) {
		// Returns the I-Stufen the knowledge base of one BRV can recognise. A null BRV and an
		// unopenable BRV both produce FC_BRV_UNGUELTIG, and the message then contains the text
		// "null".
		sLogger.info("Enter getErkennbareIStufen(" +
		                "BRV: " + pBRV + ")");
		
		/* parameter value checks */
		ErgebnisAbfrageIStufen back = null;
		if (null == pBRV) {
            String msg = "Invalid value for parameter BRV: " + pBRV;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageIStufenVO(
            		Ergebnis.FC_BRV_UNGUELTIG, msg);
            return back;
        }
		
		try {
	        // Opening by BRV selects which knowledge base the following getErkennbareIStufen query
	        // reads. A false return means no matching base was found.
	        if (!this.mWissensbasisBA.openByBRV(pBRV)) {
	            String msg = "Unable to open knowledge base for BRV: " + pBRV;
	            sLogger.warn(msg);
	            back = new ErgebnisAbfrageIStufenVO(
	            		Ergebnis.FC_BRV_UNGUELTIG, msg);
	        } else {
				// The comma-joined list of names is built only for the log. For example, stages
				// named A and B give "A,B", and an empty array logs an empty string while still
				// returning success.
				IStufe[] result = this.mWissensbasisBA.getErkennbareIStufen(pBRV);
				StringBuffer iStufen = new StringBuffer();
				for (int i = 0; i < result.length; i++) {
					if (i > 0) {
						iStufen.append(',');
					}
					IStufe iStufe = result[i];
					iStufen.append(iStufe.getBezeichner());
				}
				sLogger.info("Result Erkennbare I-Stufen: " + iStufen);
				back = new ErgebnisAbfrageIStufenVO(Ergebnis.FC_KEIN_FEHLER, "", 
						result);
			}
		} catch (KISException e) {
			// Each catch returns immediately with its own result, and the finally clause still
			// closes the knowledge base before the return completes.
			sLogger.warn("Warning: KISException during getErkennbareIStufen", e);
			back = new ErgebnisAbfrageIStufenVO(e.getErrorCode(), e.getMessage());
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getErkennbareIStufen", e);
			back = new ErgebnisAbfrageIStufenVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage());
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}
	
	
	
	/**
	 * Liefert alle I-Stufen, fuer die Steuergeraete eines Baureihenverbundes ggf. eine Programmierung durchzufuehren haben
	 * @param pBRV enthaelt den Baureihenverbund
	 * @return I-Stufen als Liste oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisAbfrageIStufen getProgrammierbareIStufen(String pBRV) {
		// Mirrors getErkennbareIStufen step by step and differs only in asking the knowledge base
		// for the programmable I-Stufen. A change to one method's error handling usually belongs
		// in both.
		sLogger.info("Enter getProgrammierbareIStufen(" +
		                "BRV: " + pBRV + ")");
		
		/* parameter value checks */
		ErgebnisAbfrageIStufen back = null;
		if (null == pBRV) {
            String msg = "Invalid value for parameter BRV: " + pBRV;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageIStufenVO(
            		Ergebnis.FC_BRV_UNGUELTIG, msg);
            return back;
        }
		
		try {
	        if (!this.mWissensbasisBA.openByBRV(pBRV)) {
	            String msg = "Unable to open knowledge base for BRV: " + pBRV;
	            sLogger.warn(msg);
	            back = new ErgebnisAbfrageIStufenVO(
	            		Ergebnis.FC_BRV_UNGUELTIG, msg);
	        } else {
				IStufe[] result = this.mWissensbasisBA.getProgrammierbareIStufen(pBRV);
				StringBuffer iStufen = new StringBuffer();
				for (int i = 0; i < result.length; i++) {
					if (i > 0) {
						iStufen.append(',');
					}
					IStufe iStufe = result[i];
					iStufen.append(iStufe.getBezeichner());
				}
				sLogger.info("Result Programmierbare I-Stufen: " + iStufen);
				back = new ErgebnisAbfrageIStufenVO(Ergebnis.FC_KEIN_FEHLER, "", 
						result);
			}
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getProgrammierbareIStufen", e);
			back = new ErgebnisAbfrageIStufenVO(e.getErrorCode(), 
					e.getMessage());
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getProgrammierbareIStufen", e);
			back = new ErgebnisAbfrageIStufenVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage());
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}
	

	/**
	 * Liefert den Baureihenverbund zu einem BMW-Typschluessel
	 * @param pFahrzeugtyp enthaelt den BMW-Typschluessel
	 * @return BRV als String oder Fehlercode im Fehlerfalle
	 */ 
	public ErgebnisAbfrageBRV getBRVZuFahrzeugtyp(String pFahrzeugtyp) {
		// Unlike the other queries, this one does not open a knowledge base first. It asks the
		// shared WissensbasisBA directly, yet the finally clause still calls close.
		sLogger.info("Enter getBRVZuFahrzeugtyp(" +
		                "Fahrzeugtyp: " + pFahrzeugtyp + ")");
		
		/* parameter value checks */
		ErgebnisAbfrageBRV back = null;
		if (null == pFahrzeugtyp) {
            String msg = "Invalid value for parameter Fahrzeugtyp: " + 
            		pFahrzeugtyp;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageBRVVO(
            		Ergebnis.FC_FAHRZEUGTYP_UNGUELTIG, msg, null);
            return back;
        }
		
		try {
			String brv = 
					this.mWissensbasisBA.getBRVForFahrzeugType(pFahrzeugtyp);
			sLogger.info("Result BRV: " + brv);
			// A successful BRV lookup carries a null message, whereas most other methods use an
			// empty string.
			back = new ErgebnisAbfrageBRVVO(Ergebnis.FC_KEIN_FEHLER, null, brv);
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getBRVZuFahrzeugtyp", e);
			back = new ErgebnisAbfrageBRVVO(e.getErrorCode(),
					e.getMessage(), null);
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getBRVZuFahrzeugtyp", e);
			back = new ErgebnisAbfrageBRVVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage(), null);
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}


	/**
	 * Liefert fuer einen Bootloader auf dem Steuergeraet (Identifizierung der Bootloader-Version ueber TE) 
	 * die passenden Flash- und Loeschroutinen bzw. die passenden Block-Header  (Beschreibungen der zu programmierenden Segmente)
	 * @param pBootloader enthaelt den Bootloader
	 * @param pBRV enthaelt den Baureihenverbund
	 * @return Flash- und Loeschroutine, jeweils als TE, oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisFlashLoeschroutine getFlashLoeschroutine(
			TechnischeEinheit pBootloader, String pBRV) {
		// The bootloader is checked before the BRV, so when both are null only
		// FC_TECHNISCHEEINHEIT_UNGUELTIG is reported. Every error result carries null for both
		// routines.
		sLogger.info("Enter getFlashLoeschroutine(" +
		                "Bootloader: " + pBootloader + ", BRV: " + pBRV + ")");
		
		/* parameter value checks */
		ErgebnisFlashLoeschroutine back = null;
		if (null == pBootloader) {
            String msg = "Invalid value for parameter Bootloader: " + pBootloader;
            sLogger.warn(msg);
            back = new ErgebnisFlashLoeschroutineVO(
            		Ergebnis.FC_TECHNISCHEEINHEIT_UNGUELTIG, msg, null, null);
            return back;
        }
		if (null == pBRV) {
            String msg = "Invalid value for parameter BRV: " + pBRV;
            sLogger.warn(msg);
            back = new ErgebnisFlashLoeschroutineVO(
            		Ergebnis.FC_BRV_UNGUELTIG, msg, null, null);
            return back;
        }
		
		try {
	        if (!this.mWissensbasisBA.openByBRV(pBRV)) {
	            String msg = "Unable to open knowledge base for BRV: " + pBRV;
	            sLogger.warn(msg);
	            back = new ErgebnisFlashLoeschroutineVO(
	            		Ergebnis.FC_BRV_UNGUELTIG, msg, null, null);
	        } else {
				// The returned array is read by position: index 0 is passed on as the flash
				// routine and index 1 as the erase routine. An array shorter than two throws
				// ArrayIndexOutOfBoundsException, which becomes FC_INTERNER_FEHLER.
				TechnischeEinheitBA teBA = new TechnischeEinheitBA();
				TechnischeEinheit[] result = teBA.getFlashLoeschroutine(pBootloader, pBRV);
				sLogger.info("Result Flashroutine: " + result[0] + 
						", Loeschroutine: " + result[1]);
				back = new ErgebnisFlashLoeschroutineVO(Ergebnis.FC_KEIN_FEHLER, "", 
						result[0], result[1]);
			}
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getFlashLoeschroutine", e);
			back = new ErgebnisFlashLoeschroutineVO(e.getErrorCode(),
					e.getMessage(), null, null);
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getFlashLoeschroutine", e);
			back = new ErgebnisFlashLoeschroutineVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage(), null, null);
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}


	/**
	 * Liefert die Codiereinheiten eines Steuergeraets (inkl. der zu hinterlegenden I-Stufe)
	 * @param pBRV enthaelt den Baureihenverbund
	 * @param pSoftware enthaelt die Software des Steuergeraets 
	 * @param pDiagnoseadresse enthaelt die Diagnoseadresse des Steuergeraets (aus dem Fahrzeugauftrag)
	 * @param pBootloaderID enthaelt umbedingt bei Fahrzeugen mit CAN die Bootloader-ID (aus dem Fahrzeugauftrag)
	 * @return Liste von Codiereinheitsbezeichnungen, die jeweils mit der I-Stufen dotiert sind, vor deren Vorliegen die Codierung nicht erfolgen darf, oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisCodiereinheiten getCodiereinheiten(String pBRV, 
			TechnischeEinheit pSoftware, int pDiagnoseadresse, String pBootloaderID) {
	    
	    // Validates the four inputs, opens the knowledge base for the BRV, and asks
	    // TechnischeVerwendungBA for the coding units. The resulting list is passed through
	    // unchanged inside the result.
	    sLogger.info("Enter getCodiereinheiten(" +
                "BRV: " + pBRV + ", " + 
                "Software: " + pSoftware + ", " +
                "Diagnoseadresse: " + pDiagnoseadresse + ", " +
                "BootloaderID: " + pBootloaderID);
	    
		/* parameter value checks */
		ErgebnisCodiereinheiten back = checkParametersGetCodiereinheiten(
		        pBRV, pSoftware, pDiagnoseadresse, pBootloaderID);
		
		// The validator returns null when everything is acceptable. Any non-null result is
		// returned before the knowledge base is touched.
		if (null != back) {
		    return back;
		}
		
		try {
	        if (!this.mWissensbasisBA.openByBRV(pBRV)) {
	            String msg = "Unable to open knowledge base for BRV: " + pBRV;
	            sLogger.warn(msg);
	            back = new ErgebnisCodiereinheitenVO(
	            		Ergebnis.FC_BRV_UNGUELTIG, msg, null);
	        } else {
				// The returned raw list is expected to hold CAFsZuZielIStufe elements, because the
				// result logging casts each entry to that type.
				TechnischeVerwendungBA teVerwBA = new TechnischeVerwendungBA();
				List result = teVerwBA.getCodiereinheiten(pBRV, pSoftware, 
						pDiagnoseadresse, pBootloaderID);
				// Logging happens before the result is built. A ClassCastException raised while
				// logging an unexpected element is therefore reported as FC_INTERNER_FEHLER
				// instead of a result.
				logResultGetCodiereinheiten(result);
				back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_KEIN_FEHLER, "", 
							result);
			}
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getCodiereinheiten", e);
			back = new ErgebnisCodiereinheitenVO(e.getErrorCode(), e.getMessage(), null);
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getCodiereinheiten", e);
			back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage(), null);
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}


	/* (non-Javadoc)
     * @see com.torvatec.kis.export.Auswertelogik#getInstallationsinformation()
     */
    public ErgebnisAbfrageInstallationsinformation getInstallationsinformation() {
        // The version numbers are parsed from string literals that must stay in step with the
        // version text in the log message and MDC value written by start.
        sLogger.info("Enter getInstallationsinformation");
        
        int alMajorVersion = Integer.parseInt("2");
        int alMinorVersion = Integer.parseInt("0");
        int alPatchVersion = Integer.parseInt("1");
        // The build date is passed into the result unchanged and is also reported on error paths.
        String alBuildDate = "2006-10-20";
        ErgebnisAbfrageInstallationsinformation back = null;
        
		try {
		    sLogger.info( 
		    		"Version KIS-AL: " + 
					alMajorVersion + '.' +
					alMinorVersion + '.' + 
					alPatchVersion);
			// The installed versions are read without an open call. The finally clause still
			// closes the knowledge base.
			VersionWissensbasis[] result = this.mWissensbasisBA.getVersionWissensbasis();
			String versionen = extractShortVersionString(result);
			sLogger.info("Installed knowledge bases: " + versionen);
			// Success and error results alike carry the evaluation-logic version fields. On error,
			// only the knowledge-base version array is null.
			back = new ErgebnisAbfrageVersionWissensbasisVO(Ergebnis.FC_KEIN_FEHLER, "", 
					result, alMajorVersion, alMinorVersion, alPatchVersion, 
					alBuildDate);
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getInstallationsinformation", e);
			back = new ErgebnisAbfrageVersionWissensbasisVO(e
					.getErrorCode(), e.getMessage(), null, alMajorVersion, 
					alMinorVersion, alPatchVersion, alBuildDate);
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getInstallationsinformation", e);
			back = new ErgebnisAbfrageVersionWissensbasisVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage(), null, alMajorVersion, alMinorVersion, 
					alPatchVersion, alBuildDate);
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
        
        return back;
    }





	/**
	 * Liefert die programmierbaren Systemverbaukennungen (Namen der SG SO und Inhalte der SVK) fuer gewuenschte Prozessklassen und I-Stufen
	 * @param pIStufen enthaelt die I-Stufen
	 * @param pProzessklassen enthaelt die Prozessklassen
	 * @param pBRV enthaelt den Baureihenverbund
	 * @return Menge von Systemverbaukennungen (SVK) für 1*Diagnoseadresse -> 1 BNTN oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisAbfrageSWEs getProgrammierbareSWEs(IStufe[] pIStufen, 
			int[] pProzessklassen, String pBRV) {
	    
		// Concatenating the two arrays logs their identity strings rather than their contents. The
		// contents appear later in the result log.
		sLogger.info("Enter getProgrammierbareSWEs(" +
                "IStufen: " + pIStufen + ", " +
                "Prozessklassen: " + pProzessklassen + ", " +
                "BRV: " + pBRV);
		
		/* parameter value checks */
		ErgebnisAbfrageSWEs back = checkParametersGetProgrammierbareSWEs(pIStufen,
		        pProzessklassen, pBRV);
		// A null I-Stufen array, process-class array or BRV stops the call here. Empty arrays pass
		// the check.
		if (null != back) {
		    return back;
		}
		
		
		try {
	        // The BRV serves only to open the knowledge base. TechnischeEinheitBA receives just
	        // the I-Stufen and process classes, so it depends on the base opened here.
	        if (!this.mWissensbasisBA.openByBRV(pBRV)) {
	            String msg = "Unable to open knowledge base for BRV: " + pBRV;
	            sLogger.warn(msg);
	            back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_BRV_UNGUELTIG, msg);
	        } else {
				TechnischeEinheitBA teBA = new TechnischeEinheitBA();
				Systemverbaukennung[] svks = teBA.getProgrammierbareSWEs(pIStufen, 
						pProzessklassen);
				logResultGetProgrammierbareSWEs(svks);
				back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_KEIN_FEHLER, "", svks);
			}
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during getProgrammierbareSWEs", e);
			back = new ErgebnisAbfrageSWEsVO(e.getErrorCode(), e.getMessage());
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during getProgrammierbareSWEs", e);
			back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage());
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}



	/**
	 * Sucht zu einer Systemverbaukennung (i.d.R. ueber Prozessklasse, BNTN und Diagnoseadresse eines Steuergeraets) 
	 * eine Menge von Einzelprogrammiervorgaengen auf, die zum Flashen des Steuergeraetes erforderlich sind
	 * @param pSVK enthaelt die SVK
	 * @param pIStufeZiel enthaelt die Ziel-I-Stufe
	 * @return Menge von Logistischen Teilen mit ihren Systemverbaukennungen und Lieferumfaengen
	 * oder Fehlercode im Fehlerfalle
	 */
	public ErgebnisEinzelprogrammierung berechneEinzelprogrammierung(
			Systemverbaukennung pSVK, IStufe pIStufeZiel) {
	    
	    
		// Computes the logistic parts needed to flash the control unit described by the SVK for a
		// target I-Stufe. Each part carries its own SVK and its delivery scopes.
		sLogger.info("Enter berechneEinzelprogrammierung(" +
                "SVK: " + pSVK + ", " +
                "IStufeZiel: " + pIStufeZiel + ")");
		
		/* parameter value checks */
		ErgebnisEinzelprogrammierungVO back = null;
		// A null SVK is reported with FC_SVK_IST_UNGUELTIG and a null target I-Stufe with
		// FC_PARAMETER_UNGUELTIG. The SVK is checked first.
		if (null == pSVK) {
            String msg = "Invalid value for parameter SVK: " + 
            		pSVK;
            sLogger.warn(msg);
            back = new ErgebnisEinzelprogrammierungVO(
            		Ergebnis.FC_SVK_IST_UNGUELTIG, msg);
            return back;
        }
		
		if (null == pIStufeZiel) {
            String msg = "Invalid value for parameter IStufeZiel: " + 
            		pIStufeZiel;
            sLogger.warn(msg);
            back = new ErgebnisEinzelprogrammierungVO(
            		Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
            return back;
        }
		
		try {
	        // The knowledge base is found through the target I-Stufe's name rather than a BRV
	        // argument. The failure message shows the I-Stufe object itself.
	        if (!this.mWissensbasisBA.openByIStufe(pIStufeZiel.getBezeichner())) {
	            String msg = "Unable to open knowledge base for BRV from IStufe: " + 
	            		pIStufeZiel;
	            sLogger.warn(msg);
	            back = new ErgebnisEinzelprogrammierungVO(
	            		Ergebnis.FC_BRV_UNGUELTIG, msg);
	        } else {
				EinzelprogrammierungBA einzelProgBA = new EinzelprogrammierungBA();
				// The map's keys are logistic usages and its values are the matching SVKs. The
				// list follows the map's key iteration order.
				Map results = einzelProgBA.berechneEinzelprogrammierung(pSVK, pIStufeZiel);
				List ltsToReturn = new ArrayList();
				
				for (Iterator iterator = results.keySet().iterator(); 
							iterator.hasNext();) {
					LogistischeVerwendungSO lvSO = 
						(LogistischeVerwendungSO) iterator.next();
					SystemverbaukennungSO svkSO = 
						(SystemverbaukennungSO) results.get(lvSO);
					
					// Each logistic part receives a single-element SVK list converted from its
					// mapped SVK.
					List svks = new ArrayList();
					svks.add(svkSO.toSystemverbaukennungVO());
					
                    // Every delivery scope of the part's logistic usage is cast to LieferumfangBE
                    // and converted to its transport form in list order.
                    List luVOs = new ArrayList();
					for(int i=0; i < lvSO.getLV().getLieferumfang().size(); i++) {
					    luVOs.add(((LieferumfangBE)lvSO.getLV().getLieferumfang().get(i)).toLieferumfangVO());
					}
					
					// String.valueOf turns the part number into its text form, which the result
					// logging later prints as the Sachnummer.
					LogistischesTeilVO ltVO = new LogistischesTeilVO(
							String.valueOf(lvSO.getLT().getSNR()),
							svks, luVOs);
                    ltsToReturn.add(ltVO);
				}
				
				// The success result carries a null message. The logistic parts are attached after
				// logging, so the log reads the same list the caller receives.
				back = new ErgebnisEinzelprogrammierungVO(Ergebnis.FC_KEIN_FEHLER, null);
				logResultBerechneEinzelprogrammierung(ltsToReturn);
				back.setLogistischeTeile(ltsToReturn);
				
			}
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during berechneEinzelprogrammierung", e);
			back = new ErgebnisEinzelprogrammierungVO(e.getErrorCode(), e.getMessage());
			return back;
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during berechneEinzelprogrammierung", e);
			back = new ErgebnisEinzelprogrammierungVO(Ergebnis.FC_INTERNER_FEHLER, 
					e.getMessage());
			return back;
		} finally {
			this.mWissensbasisBA.close();
		}
		
		return back;
	}


	/** 
	 * Start Of AL for connection. Starts the KIS Wissensbasis below the given root directory.
     *
     * @param pWurzel the root directory of the knowledge bases
	 * @return ErgebnisStart
	 */
	public ErgebnisStart start(File pWurzel) {
		// log4j's MDC stores the context value per thread. Log lines from this thread carry it
		// until stop removes the key.
		sLogger.info("Starting KIS Auswertelogik 2.0.1-2006-10-20");
        MDC.put(MDC_CONTEXT_AL,"AL v2.0.1");
        ErgebnisStart back = null;
		
        /* parameter value checks */
        if (null == pWurzel) {
            // A null root directory is rejected before the try block, so nothing is started or
            // closed for it.
            String msg = "Invalid value for parameter Wurzel: " + pWurzel;
            sLogger.warn(msg);
            back = new ErgebnisStartVO(Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
            return back;
        }
        
		try {
		    // isDirectory is false both for a missing path and for a plain file. Either case
		    // returns FC_PARAMETER_UNGUELTIG without starting, and the finally clause still calls
		    // close.
		    if( !pWurzel.isDirectory()) {
	            String msg = "Invalid value for parameter Wurzel: " + pWurzel + 
	                ": not a directory";
	            back = new ErgebnisStartVO(Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
	            return back;
	        }
		    // The success result is created before starting, and either catch replaces it if start
		    // or the version query fails.
		    back = new ErgebnisStartVO(Ergebnis.FC_KEIN_FEHLER, "");
		    // Loads the knowledge bases below the root. The versions read right after are logged
		    // only as a summary and are not returned.
		    this.mWissensbasisBA.start(pWurzel);
		    VersionWissensbasis[] version = this.mWissensbasisBA.getVersionWissensbasis();
			String versionen = extractShortVersionString(version);
			sLogger.info("Installed knowledge bases: " + versionen);
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during start", e);
			back = new ErgebnisStartVO(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
			sLogger.warn("Warning: Exception during start", e);
			back = new ErgebnisStartVO(Ergebnis.FC_INTERNER_FEHLER, e.getMessage());
		} finally {
			// Even after a successful start, close runs, so start leaves no knowledge base open
			// for later queries.
			this.mWissensbasisBA.close();
		}
        
		return back;
	}

    /** 
     * Stop Of AL for connection. Stops the KIS Wissensbasis.
     *
     * @return ErgebnisStop
     */
    public ErgebnisStop stop() {
    	
        // Shuts down the knowledge bases and clears the logging context. On failure, the returned
        // result carries the error code.
        sLogger.info("Stopping KIS Auswertelogik");
        ErgebnisStop back = null;

        try {
            back = new ErgebnisStopVO(Ergebnis.FC_KEIN_FEHLER, "");
            // A success result is prepared first and replaced if stopping the knowledge base
            // throws.
            this.mWissensbasisBA.stop();
		} catch (KISException e) {
			sLogger.warn("Warning: KISException during stop", e);
			back = new ErgebnisStopVO(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			sLogger.warn("Warning: Exception during stop", e);
			back = new ErgebnisStopVO(Ergebnis.FC_INTERNER_FEHLER, e.getMessage());
        } finally {
			// close and the MDC removal both sit in finally, so the logging context key is removed
			// even when stopping fails.
			this.mWissensbasisBA.close();
            MDC.remove(MDC_CONTEXT_AL);
		}
        
        return back;
    }



	
	/*
	 * **********************************************************************************************
	 * 
	 * Private methods
	 * 
	 * **********************************************************************************************
	 */
	
	
	
	/*
	 * Parameter value check for berechneSollverbauung
	 * @param pFASoll
	 * @param pIStufeSoll
	 * @param pIStufeIst
	 * @param pIStufeBau
	 * @param pOptimierungsparameter
	 * @param pRandbedingung
	 * @param pFAIst
	 * @return ErgebnisSollverbauungsberechnung null == everything is ok, else error code
	 */
	private ErgebnisSollverbauungsberechnung checkParametersBerechneSollverbauung(
			Fahrzeugauftrag pFASoll, IStufe pIStufeSoll, IStufe pIStufeIst, IStufe pIStufeBau, 
			Optimierungsparameter pOptimierungsparameter, Randbedingung pRandbedingung, 
			Fahrzeugauftrag pFAIst) {
		// Each condition runs only when all earlier ones passed, and the first failure wins. For
		// example, Verwendungskennzeichen 3 together with a negative maximum result count reports
		// only the Verwendungskennzeichen message. A null return means every check passed.
		ErgebnisSollverbauungsberechnung esvb = null;
		// FA SOLL must be present and pass FahrzeugauftragVO.checkIsValid. Later checks call its
		// type key, which depends on this check passing first.
		if (pFASoll == null || !FahrzeugauftragVO.checkIsValid(pFASoll)) {
		    final String msg = "Invalid value for parameter FA SOLL: " + pFASoll;
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_FA_SOLL_UNGUELTIG, msg);
		} else if (pIStufeSoll == null || pIStufeSoll.getBezeichner() == null) {
		    // The target I-Stufe is mandatory, and so is its name.
		    final String msg = 
		    	"Invalid value for parameter I-Stufe SOLL: " + pIStufeSoll;
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_ISTUFE_SOLL_UNGUELTIG, msg);
		} else if (pIStufeIst != null && pIStufeIst.getBezeichner() == null) {
		    // The IST and build I-Stufen may be absent, as in initial programming. When either is
		    // given, it still needs a name.
		    final String msg = 
		    	"Invalid value for parameter I-Stufe IST: " + pIStufeIst;
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_ISTUFE_IST_UNGUELTIG, msg);
		} else if (pIStufeBau != null && pIStufeBau.getBezeichner() == null) {
		    final String msg = 
		    	"Invalid value for parameter I-Stufe BAU: " + pIStufeBau;
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_ISTUFE_BAU_UNGUELTIG, msg);
		} else if (pFAIst != null && !pFASoll.getTypschluessel().equals(pFAIst.getTypschluessel()) ) {
		    // The type-key comparison runs only when an IST order exists. A SOLL order for a
		    // different vehicle type than the IST order is rejected as an invalid FA SOLL.
		    final String msg = "FA SOLL invalid, vehicle type (" + pFASoll.getTypschluessel()
		                                + ") does not match vehicle type in FA IST (" + pFAIst.getTypschluessel() + ')';
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_FA_SOLL_UNGUELTIG, msg);
		} else if (pOptimierungsparameter == null) {
		    // Unlike its neighbours, this branch builds the error without writing a warning.
		    final String msg = 
		    	"Invalid value for parameter Optimierungsparameter: " + pOptimierungsparameter;
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    		Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pOptimierungsparameter.getVerwendungskennzeichen() != 1 && 
		        pOptimierungsparameter.getVerwendungskennzeichen() != 2) {
		    // Only the values 1 and 2 are accepted. Any other value, for example 0, is rejected
		    // with FC_PARAMETER_UNGUELTIG.
		    final String msg = "Optimierungsparameter.Verwendungskennzeichen invalid for " +
		        	   "current release: " + pOptimierungsparameter.getVerwendungskennzeichen() + 
                                ", should be " + 1 + " or " + 2;
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
					Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pOptimierungsparameter.isVariantenreduzierung()) {
		    // Requesting Variantenreduzierung or Altteilteaufbrauch is rejected, because neither
		    // option is passed on to the calculation.
		    final String msg = "Optimierungsparameter.Variantenreduzierung not supported in " + 
		  	  	   "current release";
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
			Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pOptimierungsparameter.isAltteilteaufbrauch()) {
		    final String msg = "Optimierungsparameter.Altteilteaufbrauch not supported " +
				"in current release";
		    sLogger.warn(msg);
		    esvb = new ErgebnisSollverbauungsberechnungVO(
		    	Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pOptimierungsparameter.getMaximaleErgebnisanzahl() < 0) {
				// Zero passes both limit checks and only negative values fail. SVTSollBA decides
				// how it treats zero.
				final String msg = "Invalid value for parameter Optimierungsparameter.MaximaleErgebnisanzahl: " + 
					pOptimierungsparameter.getMaximaleErgebnisanzahl();
				sLogger.warn(msg);
				esvb = new ErgebnisSollverbauungsberechnungVO(
						Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pOptimierungsparameter.getMaximaleLaufzeit() < 0) {
				final String msg = "Invalid value for parameter Optimierungsparameter.MaximaleLaufzeit: " + 
					pOptimierungsparameter.getMaximaleLaufzeit();
				sLogger.warn(msg);
				esvb = new ErgebnisSollverbauungsberechnungVO(
						Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		} else if (pRandbedingung != null && 
						pRandbedingung.getZuBehaltendeBNTNAnteile().length != 0) {
				// A Randbedingung whose keep list is empty is accepted, and only its removal list
				// is used. A non-empty keep list is rejected.
				final String msg = "Parameter Randbedingung.ZuBehaltendeBNTNAnteile " + 
					"not supported in current release";
				sLogger.warn(msg);
				esvb = new ErgebnisSollverbauungsberechnungVO(
						Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
		}
		return esvb;
	}


	/*
	 * Parameter value check for pruefeGueltigkeitSVT 
	 * @param pFA
	 * @param pSVT
	 * @param pIStufe
     * @param pIStufeBau
	 * @return ErgebnisGueltigkeitspruefungSVT null == everything is ok, else error code
	 */
    private ErgebnisGueltigkeitspruefungSVT checkParametersPruefeGueltigkeitSVT(
            Fahrzeugauftrag pFA, Systemverbautabelle pSVT, IStufe pIStufe, IStufe pIStufeBau) {
        // Checks the order, table, I-Stufe and build I-Stufe in that order and reports only the
        // first null. Every error result carries a validity of false.
        ErgebnisGueltigkeitspruefungSVT egp = null;
        if (pFA == null ) {
            String msg = "Invalid value for parameter FA: " + pFA;
            sLogger.warn(msg);
            egp = new ErgebnisGueltigkeitspruefungSVTVO(Ergebnis.FC_FA_IST_UNGUELTIG, 
            		msg, false);
        } else if (pSVT == null) {
            String msg = "Invalid value for parameter SVT: " + pSVT;
            sLogger.warn(msg);
            egp = new ErgebnisGueltigkeitspruefungSVTVO(
            		Ergebnis.FC_SVT_IST_UNGUELTIG, msg, false);
        } else if (pIStufe == null) {
            // The two I-Stufe branches do not log a warning. The missing build I-Stufe is reported
            // with the literal code 5.
            String msg = "Invalid value for parameter I-Stufe: " + pIStufe;
            egp = new ErgebnisGueltigkeitspruefungSVTVO(
            		Ergebnis.FC_ISTUFE_IST_UNGUELTIG, msg, false);
        } else if (pIStufeBau == null) {
            String msg = "Invalid value for parameter I-Stufe-Bau: " + pIStufeBau;
            egp = new ErgebnisGueltigkeitspruefungSVTVO(
            		5, msg, false);
        }
        return egp;
    }

    
    /*
     * Parameter value check for getProgrammierbareSWEs
     * @param pIStufen
     * @param pProzessklassen
     * @param pBRV
     * @return ErgebnisAbfrageSWEs null == everything is ok, else error code
     */
    private ErgebnisAbfrageSWEs checkParametersGetProgrammierbareSWEs(IStufe[] pIStufen,
            int[] pProzessklassen, String pBRV) {
        // Only null checks are made here. Empty arrays reach the knowledge base query unchanged.
        ErgebnisAbfrageSWEs back = null;
        if (pIStufen == null) {
            String msg = "Invalid value for parameter IStufen: " + pIStufen;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_PARAMETER_UNGUELTIG, msg);
        } else if (pProzessklassen == null) {
            String msg = "Invalid value for parameter Prozessklassen: " + pProzessklassen;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_PARAMETER_UNGUELTIG,
                        msg);
        } else if (pBRV == null) {
            String msg = "Invalid value for parameter BRV: " + pBRV;
            sLogger.warn(msg);
            back = new ErgebnisAbfrageSWEsVO(Ergebnis.FC_BRV_UNGUELTIG,
                        msg);
        }
        return back;
    }

    
    /*
     * Parameter value check for getCodiereinheiten
     * @param pBRV
     * @param pSoftware
     * @param pDiagnoseadresse
     * @param pBootloaderID
     * @return ErgebnisCodiereinheiten null == everything is ok, else error code
     */
    private ErgebnisCodiereinheiten checkParametersGetCodiereinheiten(String pBRV,
                TechnischeEinheit pSoftware, int pDiagnoseadresse, String pBootloaderID) {
        
        // The BRV is checked first, then the software unit, the diagnostic address and the
        // bootloader ID. Only the first failure is reported.
        ErgebnisCodiereinheitenVO back = null;
        
        if (pBRV == null) {
            final String msg = "Invalid value for parameter BRV: " + pBRV;
            sLogger.warn(msg);
            back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_BRV_UNGUELTIG, msg, null);
        } else if (pSoftware == null) {
            final String msg = "Invalid value for parameter Software: " + pSoftware;
            sLogger.warn(msg);
            back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_TECHNISCHEEINHEIT_UNGUELTIG, msg, null);
        } else if (pDiagnoseadresse < 0) {
            String msg = "Invalid value for parameter Diagnoseadresse: " + pDiagnoseadresse;
            sLogger.warn(msg);
            back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_PARAMETER_UNGUELTIG, msg, null);
        } else if (pBootloaderID == null) {
            String msg = "Invalid value for parameter BootloaderID: " + pBootloaderID;
            sLogger.warn(msg);
            back = new ErgebnisCodiereinheitenVO(Ergebnis.FC_PARAMETER_UNGUELTIG, msg, null);
        }
        
        return back;
    }
    
    
    
    /*
     * Build version string version for logging.
     * @param pVersion version array to be transformed into version string
     * @return version string
     */
    private String extractShortVersionString(VersionWissensbasis[] pVersion) {
        // Each knowledge base adds one entry of the form BRV_major.minor.patch (created by
        // initiator) followed by "; ". The last entry also ends with "; ", and an empty array
        // yields an empty string.
        StringBuffer versionen = new StringBuffer();
        
        for (int i = 0; i < pVersion.length; i++) {
        	VersionWissensbasis versionWissensbasis = pVersion[i];
            versionen.append(versionWissensbasis.getBaureihenverbund());
        	versionen.append('_');
        	versionen.append(versionWissensbasis.getHauptversion());
        	versionen.append('.');
        	versionen.append(versionWissensbasis.getUnterversion());
        	versionen.append('.');
        	versionen.append(versionWissensbasis.getPatchversion());
        	versionen.append(" (created by ");
        	versionen.append(versionWissensbasis.getNameInitiator());
        	versionen.append("); ");
        }
        return versionen.toString();
    }
    


    /*
     * Logs every calculated Sollverbauung of the result.
     * @param pBack result of berechneSollverbauung
     */
    private void logResultBerechneSollverbauung(ErgebnisSollverbauungsberechnung pBack) {
        // Writes one info entry per calculated target installation and skips all string building
        // when info logging is off. The result must hold a non-null solution array.
        if(sLogger.isInfoEnabled()) {
            StringBuffer sbuf = new StringBuffer();
            for (int i = 0; i < pBack.getSollverbauungen().length; i++) {
            	Sollverbauung sollverbauung = pBack.getSollverbauungen()[i];
                sbuf.append("berechneSollverbauung result ").append(i).append(":\n");
                // The SVT and the order list are appended without a separator between them. The
                // FSC table is appended only when present.
                sbuf.append("SVT: ").append(sollverbauung.getSystemverbautabelle().
                										toString());
                sbuf.append("Bestellliste: ").append(sollverbauung.getBestellListe().
                										toString());
                if (sollverbauung.getFSCTabelle() != null) {
                    sbuf.append("FSC-Tabelle: ").append(sollverbauung.getFSCTabelle().
                    												toString());
                }
                sLogger.info(sbuf.toString());
                // Clearing the buffer after each entry keeps every log entry limited to its own
                // solution while reusing one buffer.
                sbuf.setLength(0);
            }
        }
    }

    
    
    /*
     * Logs the programmable SVKs with their technical units.
     * @param pSVKs result of getProgrammierbareSWEs
     */
    private void logResultGetProgrammierbareSWEs(Systemverbaukennung[] pSVKs) {
        // Each SVK becomes one line of the form NameBNTN[address]: te1,te2, using each unit's
        // toString. For example, a BNTN named N at address 18 with two units logs N[18]: a,b.
        if(sLogger.isInfoEnabled()) {
            StringBuffer sbuf = new StringBuffer();
            for (int i = 0; i < pSVKs.length; i++) {
                Systemverbaukennung svk = pSVKs[i];
                sbuf.append(svk.getNameBNTN());
                sbuf.append('[');
                sbuf.append(svk.getDiagnoseadresse());
                sbuf.append("]: ");
                TechnischeEinheit[] tes = svk.getTechnischeEinheiten();
                for (int j = 0; j < tes.length; j++) {
                    if (j > 0) {
                        sbuf.append(',');
                    }
                    TechnischeEinheit te = tes[j];
                    sbuf.append(te);
                }
                sbuf.append('\n');
            }
            // Only the final newline is removed, and only when something was appended, so an empty
            // array logs just the header.
            if (sbuf.length() > 0) {
                sbuf.deleteCharAt(sbuf.length() -1);
            }
            sLogger.info("Result getProgrammierbareSWEs:\n" + sbuf.toString());
        }
    }

    
    
    /*
     * Logs the coding units per target I-Stufe.
     * @param pResult list of CAFsZuZielIStufe
     */
    private void logResultGetCodiereinheiten(List pResult) {
        // Each list element is cast to CAFsZuZielIStufe and logged as I-Stufe X: followed by its
        // units separated by commas. Any other element type throws ClassCastException.
        if(sLogger.isInfoEnabled()) {
            StringBuffer sbuf = new StringBuffer();
            for (int i = 0; i < pResult.size(); i++) {
            	CAFsZuZielIStufe cafsZuZielIStufe = (CAFsZuZielIStufe) pResult.get(i);
            	sbuf.append("I-Stufe ");
            	sbuf.append(cafsZuZielIStufe.getIStufe());
            	sbuf.append(": ");
                TechnischeEinheit[] tes = cafsZuZielIStufe.getTechnischeEinheiten();
                for (int j = 0; j < tes.length; j++) {
                    if (j > 0) {
                        sbuf.append(',');
                    }
                    TechnischeEinheit te = tes[j];
                    sbuf.append(te);
                }
                sbuf.append('\n');
            }
            // The trailing newline after the last I-Stufe is dropped. An empty list logs the
            // header line alone.
            if (sbuf.length() > 0) {
                sbuf.deleteCharAt(sbuf.length() -1);
            }
            sLogger.info("Result Codiereinheiten:\n" + sbuf.toString());
        }
    }

    
    
    /**
     * Writes one line per logistic part of the form Sachnummer S: followed by its SVKs separated
     * by commas, using each SVK's toString. This runs only when info logging is enabled.
     */
    private void logResultBerechneEinzelprogrammierung(List pLTs) {
        if(sLogger.isInfoEnabled()) {
            StringBuffer sbuf = new StringBuffer();
            for (int i = 0; i < pLTs.size(); i++) {
            	LogistischesTeilVO lv = (LogistischesTeilVO) pLTs.get(i);
            	sbuf.append("Sachnummer ");
            	sbuf.append(lv.getSachnummerTAIS());
            	sbuf.append(": ");
                Systemverbaukennung[] tes = lv.getSystemverbaukennungen();
                for (int j = 0; j < tes.length; j++) {
                    if (j > 0) {
                        sbuf.append(',');
                    }
                    Systemverbaukennung svk = tes[j];
                    sbuf.append(svk);
                }
                sbuf.append('\n');
            }
            // The last newline is trimmed before the header is inserted at position 0, so the
            // header's own newline is kept. An empty list logs only the header.
            if (sbuf.length() > 0) {
                sbuf.deleteCharAt(sbuf.length() -1);
            }
            sbuf.insert(0, "Result Einzelprogrammierung:\n");
            sLogger.info(sbuf.toString());
        }
    }



}
