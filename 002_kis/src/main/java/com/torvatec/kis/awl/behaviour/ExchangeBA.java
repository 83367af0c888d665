package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.LogistischeVerwendungSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Provides methods for "transitively" exchanging a set of TEs by finding all TEs that need to be exchanged in order to
 * make the exchange work.
 * <b><i>Criteria for transitive exchange:</i></b>
 * <ol>
 * <li>Location of TEs: If one TE is exchanged, all its siblings (provided at the same Lieferteil) need to be exchanged
 * too.
 * </li>
 * <li>Flags: If an SW TE is exchanged and the SVKs flags do not match -> the whole HW must be replaced too.
 * </li>
 * <li>ZusBauKomp: If an SW TE is exchanged and both versions of the BNTN (before/after) require different ZusBauKomp
 * and the BNTNs changed version must contain the newer ZusBauKomp -> HW must be replaced too. 
 * </li>
 * </ol>
 *
 */
public class ExchangeBA
  {
  // -------------------------------------------------------------------------------------------
  // Class variables
  // -------------------------------------------------------------------------------------------
  /** logger instance */
  private static final Logger sLogger = Logger.getLogger( ExchangeBA.class );
  
  // -------------------------------------------------------------------------------------------
  // Instance variables
  // -------------------------------------------------------------------------------------------
  /** local instance of FzgBauKompBA  */
  FzgBauKompBA mFzgBauKompBA = new FzgBauKompBA();


  // -------------------------------------------------------------------------------------------
  // Public methods
  // -------------------------------------------------------------------------------------------
  /**
   * Transitively exchanges a set of TEs -  taking into account:
   * <ol>
   * <li> TEs directly to be exchanged</li>
   * <li> TEs located at the same LV/LT</li>
   * <li> OnlineFlagOnly Flags</li>
   * <li> ZusBauKomp Matrix</li>
   * </ol>  
   * @param pTesToChange List (TechnischeEinheitSO) of objects to be changed
   * @param pSVTZiel Ziel SVT
   * @param pSVTTest Test SVT
   * @param pIStufeBau Bau I Stufe of loops
   * @param pFA FA of the current car spec
   * @return a changed SVT
   */
  public SystemverbautabelleSO exchangeTEsTransitive( List pTesToChange, SystemverbautabelleSO pSVTZiel, 
                                                      SystemverbautabelleSO pSVTTest, IStufeBE pIStufeBau, Map pFA )
    {
    if ( sLogger.isDebugEnabled() )
      {
      StringBuffer buffer = new StringBuffer();
      
      for ( int i = 0; i < pTesToChange.size(); i++ )
        {
        TechnischeEinheitSO teSO = (TechnischeEinheitSO) pTesToChange.get(i);
        buffer.append( teSO.getTE().getSGBMIDAsString() ).append( '\n' );
        }
      
      sLogger.debug( "exchangeTEsTransitive(\n" +
                     "List of TEs to Change: \n" + buffer +
                     "SVT Ziel: " + pSVTZiel.toSystemverbautabelleVO().getAsString() +
                     "SVT to Change: " + pSVTTest.toSystemverbautabelleVO().getAsString() +
                     "\nI-Stufe Bau: " + pIStufeBau );
      }


    // get a set of all TEs to be changed, searching recursively
    Set allTEsToChange = findTEsToChangeRecursive( new HashSet(pTesToChange), pSVTZiel, pSVTTest );

    if ( sLogger.isDebugEnabled() )
      {
      StringBuffer buffer = new StringBuffer();
      
      for ( Iterator iterator = allTEsToChange.iterator(); iterator.hasNext(); )
        {
        TechnischeEinheitSO teSO = (TechnischeEinheitSO) iterator.next();
        buffer.append( teSO.getTE().getSGBMIDAsString() ).append( '\n' );
        }
      
      sLogger.debug( "Recursively found TEs:\n" + buffer );
      }

    SystemverbautabelleSO svtNew = exchangeTEs( new ArrayList(allTEsToChange),pSVTZiel, pSVTTest, pIStufeBau, pFA );
    
    sLogger.debug( "Exchanged " + allTEsToChange.size() + " TEs" );
    sLogger.debug( "changed SVT costs " + svtNew.getCosts() );
    
    return svtNew;
    }
  
  // -------------------------------------------------------------------------------------------
  // Private methods
  // -------------------------------------------------------------------------------------------
  /**
   * Searches for all TEs to be exchanged recursively, taking into account 
   * <ul>
   * <li> Location of TEs: If one TE is exchanged, all its siblings (provided at the same Lieferteil) need to be
   * exchanged too.
   * </li>
   * <li> Flags: If an SW TE is exchanged and the SVKs flags do not match -> the whole HW must be replaced too.
   * </li>
   * <li> ZusBauKomp: If an SW TE is exchanged and both versions of the BNTN (before/after) require different ZusBauKomp
   * and the BNTNs changed version must contain the newer ZusBauKomp -> HW must be replaced too. 
   * </li>
   * </ul>
   * Recursively means: Whenever TEs need to be added to the list of all TEs to be replaced, so do the TEs at the same
   * LV and check again.
   * @param pTeSOs list of TEs to be exchanged - the result will contain all TEs to be exchanged
   * @param pSVTZiel Target SVT
   * @param pSVTTest Test SVT
   * @return a set of all TEs to be exchanged
   * TODO  : In case of combined flag the corresponding flag of the SVK from pSVTTest need to be checked
   */
  private Set findTEsToChangeRecursive( Set pTeSOs, SystemverbautabelleSO pSVTZiel, SystemverbautabelleSO pSVTTest )
    {
    // The input set is also the baseline size for deciding whether another recursion pass is
    // needed.
    if ( pTeSOs == null )
      throw new IllegalArgumentException( "pTeSOs must not be null" );


    sLogger.debug( "Searching for all TEs to exchange, already found: " + 
                   pTeSOs.size() );

    // all TEs located at the same LV
    Set teSOsToExchange = findTEsAtSameLVs( pTeSOs );

    // all parts of same HW/SW - to make BNTN reprogrammable!
    teSOsToExchange = findHWSWTEs( teSOsToExchange, pSVTZiel );
    
    // consider flags and zus bau komp!
    teSOsToExchange = considerZusbaukompsAndFlags( teSOsToExchange, pSVTZiel, pSVTTest );

    // recursion
    if ( teSOsToExchange.size() > pTeSOs.size() )
      {
      sLogger.debug( "We need recursion to find all TEs" );
      // Each pass only grows the set, so the recursion ends once a pass adds nothing; the result
      // always contains every input TE.
      return findTEsToChangeRecursive( teSOsToExchange, pSVTZiel, pSVTTest );
      }
    else
      return teSOsToExchange;
    }


  /**
   * Checks whether the input TEs include SW-TEs linked to a BNTN for whom the SVT after the exchange has other flags
   * in the SVKs as the SVKs in the test SVT.
   * In case of such a difference in the flags, the
   * HW-TEs of the BNTN affected also need to be added to the list of TEs to be replaced.
   * The same applies if the ZusBauKomp check fails or the BNTN is missing in the test SVT.
   * @param pTeSOsToExchange set of TEs
   * @param pSVTZiel Ziel SVT
   * @param pSVTTest Test SVT
   * @return new set with the input TEs and all TEs added
   */
  private Set considerZusbaukompsAndFlags( Set pTeSOsToExchange, SystemverbautabelleSO pSVTZiel,
                                           SystemverbautabelleSO pSVTTest )
    {
    // Starts from a copy so the input set is left untouched and every input TE stays in the
    // result.
    Set toReturn = new HashSet(pTeSOsToExchange);
    Map svksToTELists = new HashMap();

    // group all TEs by SVK
    for ( Iterator iterator = pTeSOsToExchange.iterator(); iterator.hasNext(); )
      {
      TechnischeEinheitSO teToExchange = (TechnischeEinheitSO) iterator.next();

      SystemverbaukennungSO currentSVK = teToExchange.getSVK();
      
      if ( svksToTELists.containsKey(currentSVK) )
        {
        List tes = (List) svksToTELists.get(currentSVK);
        tes.add( teToExchange );
        svksToTELists.put( currentSVK, tes );
        
        continue;
        }
        
      List tes = new ArrayList();
      tes.add( teToExchange );
      svksToTELists.put( currentSVK, tes );
      }

    // for each SVK found
    for ( Iterator svkIterator = svksToTELists.keySet().iterator(); svkIterator.hasNext(); )
      {
      SystemverbaukennungSO svkZiel = (SystemverbaukennungSO) svkIterator.next();
      BordnetzteilnehmerBE bntn = svkZiel.getBNTN();
      SystemverbaukennungSO svkTest = pSVTTest.getSVK(bntn);
      
      List tesToExchange = (List) svksToTELists.get(svkZiel);
      
      // The BNTN has no SVK in the test SVT, so nothing can be reflashed in place: all TEs of the
      // target SVK are added.
      if ( svkTest == null )
        {
        toReturn.addAll( svkZiel.getIds() );
        continue;
        }
      
      // The flag and ZusBauKomp checks apply only to SW-only groups; a group holding any HW TE
      // already brings the whole HW.
      if ( containsOnlySW(tesToExchange) )
        {
        // check OnlineFlagOnly
        if ( !svkZiel.isFlashable() )
          {
          toReturn.addAll( svkZiel.getIds() );
          continue;
          }
        
        if ( !svkTest.isDeletable() )
          {
          toReturn.addAll( svkZiel.getIds() );
          continue;
          }

        if ( !svkTest.allowsFlashing() )
          {
          toReturn.addAll( svkZiel.getIds() );
          continue;
          }
              
        // Runs last, only after all flag checks have passed.
        if ( !new ZusBauKompBA().checkZusBauKomp(bntn,svkZiel,svkTest, false))
          {
          toReturn.addAll( svkZiel.getIds() );
          continue;
          }
        }
      }

    return toReturn;
    }

  /**
   * For all TEs that are SW, finds all their SW-siblings - that is all TEs at the SW of the BNTN who provides the
   * packages affected by the input TEs. For all other TEs, finds all TEs of the BNTN who provides the packages
   * affected by the input TEs.
   * @param pTEs set
   * @param pSVTZiel Ziel SVT
   * @return set of TEs, new content: All TEs that are HW/SW siblings of the input TEs
   */
  private Set findHWSWTEs( Set pTEs, SystemverbautabelleSO pSVTZiel )
    {
    sLogger.debug( "Looking for TEs at the same HW/SW - starting with " + pTEs.size() + " TEs" );

    Set toReturn = new HashSet();

    for ( Iterator iterator = pTEs.iterator(); iterator.hasNext(); )
      {
      TechnischeEinheitSO inputTE = (TechnischeEinheitSO) iterator.next();

      if ( inputTE.getBNTN() == null )
        throw new IllegalStateException( "Technical Unit without associated BNTN: " + 
                                         inputTE.getTE().getSGBMIDAsString() );
      
      // The SVK is taken from the target SVT; a BNTN missing there would make svkZiel null here.
      SystemverbaukennungSO svkZiel = pSVTZiel.getSVK(inputTE.getBNTN());
    
      // A SW TE pulls in only the SW TEs of its target SVK; any other TE pulls in all TEs of that
      // SVK.
      if ( inputTE.isSW() )
        toReturn.addAll( svkZiel.getSWIds() );
      else
        toReturn.addAll( svkZiel.getIds() );   // no problem if inputTE.isHW() == false: just add all anyway!
      }

    sLogger.debug( "After completing SW/HW parts found " + toReturn.size() + " TEs" );
    return toReturn;
    }


  /**
   * Exchanges all TEs provided in the input list and creates a SVT-ZIEL using:
   * <ol>
   * <li> number of SW replacements</li>
   * <li> number of HW replacements</li>
   * <li> IStufen SW, 
   * <li> IStufen HW, and 
   * <li> FA-Code
   * </ol>
   * as input.
   * @param pTEs list (TechnischeEinheitSO) - all TEs to be exchanged
   * @param pSVTZiel Ziel SVT
   * @param pSVTIst Test SVT
   * @param pIStufeBau Bau I Stufe of loops
   * @param pFA FA of the current car spec
   * @return a SVT created
   */
  private SystemverbautabelleSO exchangeTEs( List pTEs, SystemverbautabelleSO pSVTZiel, 
                                             SystemverbautabelleSO pSVTIst, IStufeBE pIStufeBau, Map pFA )
    {
    SystemverbautabelleSO svtToReturn = new SystemverbautabelleSO();

    // use the "old" costs
    svtToReturn.addCosts(pSVTIst.getCosts());
    svtToReturn.setLoops(pSVTIst.getLoops());
    svtToReturn.setEstimatedCosts( pSVTIst.getEstimatedCosts() );

    Map bntnToTEs = new HashMap();
    
    // go through all TEs and sort by BNTN
    for ( int i = 0; i < pTEs.size(); i++ )
      {
      TechnischeEinheitSO te = (TechnischeEinheitSO) pTEs.get(i);

      if ( !bntnToTEs.containsKey( te.getBNTN()) )
        bntnToTEs.put( te.getBNTN(), new ArrayList() );

      List tes = (List) bntnToTEs.get( te.getBNTN() );
      tes.add( te );
      }

    // Iterates the target SVT, so every BNTN of the target gets exactly one SVK in the result,
    // changed or not.
    for ( Iterator iter = pSVTZiel.getBNTNs().iterator(); iter.hasNext(); )
      {
      BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE) iter.next();
      SystemverbaukennungSO svk = new SystemverbaukennungSO(bntn);
      
      SystemverbaukennungSO svkZiel = pSVTZiel.getSVK( bntn );

      // should be available, just to be sure ;-)
      if ( svkZiel == null )
        throw new IllegalStateException( "No SVK found for BNTN " + bntn.getName() ); 

      // BNTN not affected by the exchange: keep the current SVK
      if ( !bntnToTEs.containsKey(bntn) )
        {
        // Unaffected BNTNs copy the test SVT's SVK unchanged; this assumes every target BNTN also
        // exists in the test SVT.
        SystemverbaukennungSO svkIst = pSVTIst.getSVK(bntn);
        
        // all HW TEs
        svk.addSGBMIDs(svkIst.getHWIds());

        // all SW TEs
        svk.addSGBMIDs(svkIst.getSWIds());

        svk.setIStufeHW( svkIst.getIStufeHW() );
        svk.setIStufeSW( svkIst.getIStufeSW() );
        svk.setHWChanged( svkIst.isHWChanged() );
        svk.setSWChanged( svkIst.isSWChanged() );
        }              
      else // count
        {
        if ( containsOnlySW( (List) bntnToTEs.get( bntn ) ) )
          {
          // current SVK
          SystemverbaukennungSO svkIst = pSVTIst.getSVK(bntn);
          
          // A BNTN missing from the test SVT falls back to the target SVK for its HW data.
          if ( svkIst == null )
            svkIst = svkZiel;
            
          // all HW TEs
          svk.addSGBMIDs(svkIst.getHWIds());
          
          svk.setIStufeHW( svkIst.getIStufeHW() );
          svk.setHWChanged( svkIst.isHWChanged() );

          // SW TEs all from ZIEL SVT
          svk.setIStufeSW( svkZiel.getIStufeSW() );
          svk.setSWChanged(true);
          
          List newTEs = (List) bntnToTEs.get(bntn);
          ZusBauKomp1BEFacade mZusBauKompBEFacade = (ZusBauKomp1BEFacade) Registry.getInstance().get( ZusBauKomp1BEFacade.class ); // TODO inject???
          
          // When the bootloader can be kept, the new TEs except process class 6 are taken and the
          // current PC 6 TEs are kept; otherwise all new TEs are used.
          if ( mZusBauKompBEFacade.canKeepBootloader( bntn, svkZiel.getIStufeSW()) ) 
            {
            // pc 6 and new
            for ( int i = 0; i < newTEs.size(); i++ )
              {
              TechnischeEinheitSO te = (TechnischeEinheitSO) newTEs.get(i);
              
              if ( te.getPC() != ProzessklasseEnum.PROZESS_KLASSE_BTLD )
                svk.addSGBMIDs( newTEs.subList( i, i + 1 ) );
              }
            
            svk.addSGBMIDs( svkIst.getIds(ProzessklasseEnum.PROZESS_KLASSE_BTLD) );
            }
          else
            svk.addSGBMIDs( newTEs );
          
          // SW-only exchange costs 1 per SW TE; e.g. 3 SW TEs add 3.
          svtToReturn.addCosts( svk.getSWIds().size() * 1 );
          }
        else
          {
          // HW exchange is refused with error 21 when the target HW I-Stufe cannot be fitted for
          // the Bau I-Stufe and FA.
          if (!mFzgBauKompBA.checkFzgBauKompatibel( svk.getBNTN(), svkZiel.getIStufeHW(), pIStufeBau, pFA ))
            {
            sLogger.warn( "Due to Bau-I-Stufe BN-TN can not be fit in: " + svk.getBNTN().getName());
            throw new KISException( Ergebnis.FC_KIS_ERROR_AL_003,
                                    "BNTN " + svk.getBNTN().getName() + " Hardware I-Stufe " + 
                                    svkZiel.getIStufeHW().getName() +  
                                    " ist nicht einbaukompatibel zu Bau-I-Stufe " + pIStufeBau.getName() );
            }
          
          // all TEs from bntn
          svk.addSGBMIDs( (List) bntnToTEs.get(bntn) );

          svk.setIStufeHW( svkZiel.getIStufeHW() );
          svk.setIStufeSW( svkZiel.getIStufeSW() );
          svk.setHWChanged(true);
          svk.setSWChanged(true);
         sLogger.debug( "Exchanged SW and HW of BNTN " + bntn.getName() );

         
         // HW exchange costs 10 per HW TE; e.g. 2 HW TEs add 20, while its SW TEs add nothing.
         svtToReturn.addCosts(svk.getHWIds().size() * 10);
          }
        }

      // add current SVK
      svtToReturn.addSVK(svk);
      }

    return svtToReturn;
    }


  /**
   * Checks whether the list of TEs contains HW TEs
   * @param tes list (TechnischeEinheitSO) of technical units to check
   * @return boolean, true if the list contains only SW TEs, otherwise false
   */
  private boolean containsOnlySW( List tes )
    {
    // An empty list counts as SW only.
    for ( int i = 0; i < tes.size(); i++ )
      {
      TechnischeEinheitSO te = (TechnischeEinheitSO) tes.get(i);
      
      if ( te.isHW() )
        return false;
      }
    
    return true;
    }


  /**
   * Finds all TEs provided at the same LV as any input TE!
   * @param pTEs set of TEs
   * @return new set with all old and new found TEs
   */
  private Set findTEsAtSameLVs( Set pTEs )
    {
    List teSOs;

    sLogger.debug( "Searching for all TEs of the whole LT" );

    // save LTs to avoid duplication using a set
    Set lts = new HashSet();

    for ( Iterator iterator = pTEs.iterator(); iterator.hasNext(); )
      {
      // get LT(s)
      TechnischeEinheitSO teSO = (TechnischeEinheitSO) iterator.next();

      // do NOT alter software part numbers! They can only be moved alone
      if ( teSO.isSW() && teSO.isProvidedOnServerProduction() )
        continue;
      
      LogistischeVerwendungSO ltSO = teSO.getLV();
      
      lts.add(ltSO);
      }

    // Starts from a copy of the input so every input TE, including the skipped SW ones, stays in
    // the result.
    Set foundTEs = new HashSet(pTEs);

    sLogger.debug( "Found LTs:" );

    for (Iterator iter = lts.iterator(); iter.hasNext();)
      {
      LogistischeVerwendungSO lt = (LogistischeVerwendungSO) iter.next();
      teSOs = lt.getTEs();
      foundTEs.addAll(teSOs);
      sLogger.debug( new Integer(lt.getLT().getSNR()) );
      }

    if ( sLogger.isDebugEnabled() )
      {
      StringBuffer buffer = new StringBuffer();
      
      for ( Iterator iterator = foundTEs.iterator(); iterator.hasNext(); )
        {
        TechnischeEinheitSO teSO = (TechnischeEinheitSO) iterator.next();
        buffer.append( teSO.getTE().getSGBMIDAsString() ).append( '\n' );
        }
      
      sLogger.debug( "Recursively found TEs:\n" + buffer );
      }

    return foundTEs;
    }
  }
