/*
 * Works out, for one SVK and a target I-Stufe, which LVs at that I-Stufe the control unit can
 * reach by reprogramming alone, and what the resulting SVK-Soll would contain.
 * berechneEinzelprogrammierung loads the colour-neutral LVs of the target I-Stufe. For each one it
 * walks the predecessor chain, then the successor chain, looking for an LV that matches the
 * current SVK. searchExact or searchOnlyHW then checks flashability and build compatibility for
 * that match. Each success is written into one shared result map keyed by the target LV, and the
 * caller's SVK object gets its HW I-Stufe overwritten along the way.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.structure.LogistischeVerwendungSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class EinzelprogrammierungBA
{

  private static final Logger sLogger = Logger.getLogger(EinzelprogrammierungBA.class);

  /**
   * The three facades are looked up in the Registry once per instance, when the object is
   * constructed, and are shared by all later calls.
   */
  private TechnischeVerwendungBEFacade mTVFacade = ( TechnischeVerwendungBEFacade )Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
  private IStufeBEFacade mIStufeFacade = ( IStufeBEFacade )Registry.getInstance().get(IStufeBEFacade.class);
  private ZusBauKomp1BEFacade mZusBauKompFacade = ( ZusBauKomp1BEFacade )Registry.getInstance().get(ZusBauKomp1BEFacade.class);
  
  /**
   * Returns a map from each reachable target LV to its computed SVK-Soll. Target LVs with no
   * suitable match, no flashability or no compatibility are simply absent, so the map can be empty
   * but is never null.
   */
  public Map berechneEinzelprogrammierung( Systemverbaukennung pSVK, IStufe pIStufeZiel )
  {
    IStufeBE iStufeZiel =  mIStufeFacade.getIStufe(pIStufeZiel);
    Map back = new HashMap();

    SystemverbaukennungSO svkIstSO = new SystemverbaukennungSO(pSVK);
    // A BNTN id of 0 is treated as "not found in the Wissensbasis", and the calculation is aborted
    // before any lookup.
    if(svkIstSO.getBNTN().getId() == 0)
    {
      throw new IllegalArgumentException("Cannot find BNTN for SVK in Wissensbasis: " + svkIstSO.toString() );
    }
    // The list holds no duplicates and only LVs whose LT is colour neutral, with their TEs already
    // loaded.
    List lvsAtZielIStufe = findLVsAtZielIStufe( svkIstSO, iStufeZiel ); // search TV at Ziel-I-Stufe
    sLogger.debug( "Found " + lvsAtZielIStufe.size() + " LVs at Ziel I-Stufe"); 

    for( int i=0; i < lvsAtZielIStufe.size(); i++)
    {
      LogistischeVerwendungSO lvAtZielIStufe = ( LogistischeVerwendungSO)lvsAtZielIStufe.get( i );
      sLogger.debug( "Check LV for SNR: " + lvAtZielIStufe.getLT().getSNR() ); 

      // The start LV is wrapped in a set because the recursive walkers take sets. The same set is
      // reused later for the successor search.
      Set param = new HashSet();
      param.add( lvAtZielIStufe );
      Set vorgaenger = findAllVorgaengerRecursive( param );

      sLogger.debug( "Number of Vorgaenger LVs: " + vorgaenger.size() );
      // When several predecessors match, getLVExact picks the one with the highest I-Stufe.
      LogistischeVerwendungSO exactVorgaenger = getLVExact( vorgaenger, svkIstSO); // search matching SVK in Vorgaenger
      
      List tesAtZielIStufe = lvAtZielIStufe.getTEs();

      // Candidates are tried in a fixed order: exact predecessor, only-HW predecessor, exact
      // successor, only-HW successor. Only the first one found is evaluated. If it then fails
      // flashability or compatibility, the later kinds are not tried for this LV.
      if( exactVorgaenger != null ) // Vorgaenger found / exact / okay
      {
        sLogger.debug( "We found an exact matching Vorgaenger LV: " + exactVorgaenger ); 
        searchExact( exactVorgaenger, svkIstSO, tesAtZielIStufe, iStufeZiel, lvAtZielIStufe, back );
      } 
      else // no exact Vorgaenger found - search for only HW Vorgaenger
      {
        sLogger.debug( "We did not find an exact Vorgaenger - looking for Vorgaenger only HW" );
        LogistischeVerwendungSO onlyHWVorgaenger = getLVOnlyHW( vorgaenger, svkIstSO ); // search matching SVK in Vorgaenger
        if( onlyHWVorgaenger != null ) // Vorgaenger only HW found - check whether rest of HW exists in Ziel I-Stufe 
        {
          searchOnlyHW( onlyHWVorgaenger, tesAtZielIStufe, svkIstSO, iStufeZiel, lvAtZielIStufe, back );
        }
        else // no Vorgaenger only HW found - search for exact Nachfolger
        {
          sLogger.debug( "We did not find an Vorgaenger only HW - we search for Nachfolger Exact" );
          Set nachfolger = findAllNachfolgerRecursive( param );
          sLogger.debug( "Number of Nachfolger LVs: " + nachfolger.size() );
          LogistischeVerwendungSO exactNachfolger = getLVExact( nachfolger, svkIstSO); // search matching SVK in Nachfolger
          if( exactNachfolger != null )
          {
            searchExact( exactNachfolger, svkIstSO, tesAtZielIStufe, iStufeZiel, lvAtZielIStufe, back );
          }
          else
          {
            sLogger.debug( "We did not find an Nachfolger Exact - we search for a Nachfolger only HW" );
            LogistischeVerwendungSO onlyHWNachfolger = getLVOnlyHW( nachfolger, svkIstSO ); // search matching SVK in Nachfolger
            if( onlyHWNachfolger != null ) // Nachfolger only HW found - check whether rest of HW exists in Ziel I-Stufe 
            {
              searchOnlyHW( onlyHWNachfolger, tesAtZielIStufe, svkIstSO, iStufeZiel, lvAtZielIStufe, back );
            }
          }
        }
      }

    }
    return back;
    
  }
  
  /**
   * Handles a matching LV whose hardware TEs all appear in the SVK but whose software may differ.
   * The result is the same as searchExact, but only the TEs left after removing the SW ones are
   * checked for flashing and deletion.
   */
  private void searchOnlyHW( LogistischeVerwendungSO pOnlyHWLV, List pTesAtZielIStufe, SystemverbaukennungSO pSvkIstSO, IStufeBE pIStufeZiel, LogistischeVerwendungSO pLvAtZielIStufe, Map pBack )
  {
    sLogger.debug( "We found an 'only HW Vorgaenger' for SNR " + pOnlyHWLV.getLT().getSNR() );

    // The copy keeps the LV's own TE list unchanged. removeAll drops whatever getSWIds returns,
    // compared by equals.
    List tesToCompareFromSVKIst = new ArrayList( pOnlyHWLV.getTEs() );
    tesToCompareFromSVKIst.removeAll(TechnischeEinheitSO.getSWIds(pOnlyHWLV.getTEs()));
    
    // The comparison list contains no SW. So check 3 deletes nothing here, and check 1 treats
    // every target SW as new.
    boolean flashability = checkFlashability( pTesAtZielIStufe, tesToCompareFromSVKIst, pSvkIstSO.getBNTN(), pIStufeZiel );

    // This mutates the caller's SVK object whether or not flashability succeeds. The value carries
    // over into later target LVs in the berechneEinzelprogrammierung loop until another candidate
    // overwrites it.
    pSvkIstSO.setIStufeHW(pOnlyHWLV.getLV().getIStufe());

    if( flashability )
    {
      ZusBauKompBA zusBauKompBA = new ZusBauKompBA();
      // Builds the prospective target SVK from the target LV's TEs and its SW I-Stufe.
      // checkZusBauKomp then tests it against the current SVK.
      SystemverbaukennungSO svkZielSO = new SystemverbaukennungSO( pSvkIstSO.getBNTN() );
      // add TEs from Ziel-I-Stufe 
      svkZielSO.addSGBMIDs(pLvAtZielIStufe.getTEs());
      svkZielSO.setIStufeSW(pLvAtZielIStufe.getLV().getIStufe()); 
      
      boolean compatible = zusBauKompBA.checkZusBauKomp( pSvkIstSO.getBNTN(), svkZielSO, pSvkIstSO, false );
      if( compatible )
      {
        sLogger.debug( "The resulting SVK is compatible" );

        // SVK-Soll errechnen: SVK-Soll = SW-Ziel + HW SVK-Ist
        SystemverbaukennungSO svkSoll = new SystemverbaukennungSO( pSvkIstSO.getBNTN() );
        // Takes the target TEs and swaps their hardware for the current hardware. Example: target
        // {HW_A, SW_B, BL_C} and current HW {HW_X} give {SW_B, BL_C, HW_X}.
        svkSoll.addSGBMIDs( pLvAtZielIStufe.getTEs() );
        svkSoll.removeIDs( TechnischeEinheitSO.getHWIds( pLvAtZielIStufe.getTEs() ) );
        svkSoll.addSGBMIDs( pSvkIstSO.getHWIds() );
        
        // If the bootloader may be kept, the target BL is replaced by the current one. Otherwise
        // the target LV's BL TEs are added again explicitly.
        if(mZusBauKompFacade.canKeepBootloader( pSvkIstSO.getBNTN(), pIStufeZiel))
        {
          List bl = new ArrayList();
          bl.add( svkSoll.getBL() );
          svkSoll.removeIDs(bl);
          bl.clear();
          bl.add( pSvkIstSO.getBL() );
          svkSoll.addSGBMIDs( bl );
        }
        else
        {
          // Bootloader der Ziel-I-Stufe übernehmen
          List tes = pLvAtZielIStufe.getTEs();
          for( int j = 0; j < tes.size(); j++ )
          {
            TechnischeEinheitSO teSO = ( TechnischeEinheitSO )tes.get( j );
            if( teSO.isBL() )
            {
              svkSoll.addSGBMID( teSO );
            }
          }
        }
        // Each target LV is processed once per call, because findLVsAtZielIStufe removes
        // duplicates, so an entry is written at most once per key.
        pBack.put(pLvAtZielIStufe, svkSoll);
      }
      else
      {
        sLogger.debug( "The resulting SVK is NOT compatible" );
      }
    }
  }
  
  /**
   * Handles a matching LV whose non-bootloader TEs are all contained in the SVK. Its full TE list
   * is checked against the target. The HW I-Stufe is set before the flashability check, so a
   * failing candidate still leaves its I-Stufe on the SVK.
   */
  private void searchExact( LogistischeVerwendungSO pLVExact, SystemverbaukennungSO pSvkIstSO, List pTesAtZielIStufe, IStufeBE pIStufeZiel, LogistischeVerwendungSO pLvAtZielIStufe, Map pBack  )
  {
    sLogger.debug( "We check this LV for flashability"); 

    List tesVorgaengerExact = pLVExact.getTEs();
    pSvkIstSO.setIStufeHW(pLVExact.getLV().getIStufe());

    boolean flashability = checkFlashability( pTesAtZielIStufe, tesVorgaengerExact, pSvkIstSO.getBNTN(), pIStufeZiel ); // Flashfaehigkeit pruefen

    if( flashability )
    {
      ZusBauKompBA zusBauKompBA = new ZusBauKompBA();
      SystemverbaukennungSO svkZielSO = new SystemverbaukennungSO( pSvkIstSO.getBNTN() );
      // add TEs from Ziel-I-Stufe 
      svkZielSO.addSGBMIDs(pLvAtZielIStufe.getTEs());
      svkZielSO.setIStufeSW(pLvAtZielIStufe.getLV().getIStufe()); 
      
      boolean compatible = zusBauKompBA.checkZusBauKomp( pSvkIstSO.getBNTN(), svkZielSO, pSvkIstSO, false );
      if( compatible )
      {
        sLogger.debug( "The resulting SVK is compatible" );

        // SVK-Soll errechnen
        SystemverbaukennungSO svkSoll = new SystemverbaukennungSO( pSvkIstSO.getBNTN() );
        svkSoll.addSGBMIDs( pLvAtZielIStufe.getTEs() );
        svkSoll.removeIDs( TechnischeEinheitSO.getHWIds( pLvAtZielIStufe.getTEs() ) );
        svkSoll.addSGBMIDs( pSvkIstSO.getHWIds() );
        
        // BL-Handling
        if(mZusBauKompFacade.canKeepBootloader( pSvkIstSO.getBNTN(), pIStufeZiel))
        {
          List bl = new ArrayList();
          bl.add( svkSoll.getBL() );
          svkSoll.removeIDs(bl);
          bl.clear();
          bl.add( pSvkIstSO.getBL() );
          svkSoll.addSGBMIDs( bl );
        }
        else
        {
          // Bootloader der Ziel-I-Stufe übernehmen
          List tes = pLvAtZielIStufe.getTEs();
          for( int j = 0; j < tes.size(); j++ )
          {
            TechnischeEinheitSO teSO = ( TechnischeEinheitSO )tes.get( j );
            if( teSO.isBL() )
            {
              svkSoll.addSGBMID( teSO );
            }
          }
        }
        pBack.put(pLvAtZielIStufe, svkSoll);
      }
      else
      {
        sLogger.debug( "The resulting SVK is NOT compatible" );
      }
    }
    
  }
  
  /**
   * Runs four checks in sequence and returns false at the first TE that fails any of them. Only
   * the log message depends on which check fails first.
   */
  private boolean checkFlashability( List pTesAtZielIStufe, List pTesVorgaengerExact, BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeZiel )
  {
    // 1. check flashability for SW at Ziel I-Stufe - is every new SW provided on server production?
    for( int j = 0; j < pTesAtZielIStufe.size(); j++ )  // walk through TESOAtZielIStufe
    {
      TechnischeEinheitSO teAtZielSO = ( TechnischeEinheitSO )pTesAtZielIStufe.get( j );
      // A SW TE counts as new when the comparison list does not contain it by equals. Example:
      // target {SW_1, SW_2} and predecessor {SW_1} make only SW_2 new.
      if( teAtZielSO.isSW() && !pTesVorgaengerExact.contains(teAtZielSO) )  // is a SW - new flashing part
      {
        if( !teAtZielSO.isProvidedOnServerProduction() )
        {
          sLogger.debug( "TE not provided on server production: " + teAtZielSO );
          return false;
        }
      }
    }

    
    // 2. check flashability for TEs on SVK-Ist - does every TE allow flashing?
    for( int j = 0; j < pTesVorgaengerExact.size(); j++ ) // walk through TESO-Vorgaenger
    {
      // Every TE in the comparison list is checked here, hardware and bootloader included.
      TechnischeEinheitSO teVorgaengerExactSO = ( TechnischeEinheitSO )pTesVorgaengerExact.get( j );

      if( !teVorgaengerExactSO.allowsFlashing() )
      {
        sLogger.debug( "TE does not allow flashing: " + teVorgaengerExactSO );
        return false;
      }
    }
    
    // 3. check permission to delete SW on SVK-Ist - can we overwrite/delete every SW of SVK-Ist which might not be installed at SVK-Ziel ?
    for( int j = 0; j < pTesVorgaengerExact.size(); j++ ) // walk through TESO in Vorgaenger
    {
      TechnischeEinheitSO teVorgaengerExactSO = ( TechnischeEinheitSO )pTesVorgaengerExact.get( j );
      // These are SW TEs that would vanish at the target, so they must be deletable.
      if( teVorgaengerExactSO.isSW() && !pTesAtZielIStufe.contains(teVorgaengerExactSO) )  // is a SW - not contained in Ziel I-Stufe
      {
        // A bootloader is exempt when canKeepBootloader allows keeping it for this BNTN and target
        // I-Stufe. The same rule applies in check 4 below.
        if( teVorgaengerExactSO.isBL() && mZusBauKompFacade.canKeepBootloader( pBNTN, pIStufeZiel ) )
        {
          sLogger.debug( "we ignore the bootloader: " + teVorgaengerExactSO.getTE() );
        }
        else if( !teVorgaengerExactSO.isDeletable() )
        {
          sLogger.debug( "TE is not deletable: " + teVorgaengerExactSO );
          return false;
        }
      }
    }

    // 4. check flashability at Ziel I-Stufe for SW not contained in Vorgaenger-Exact
    for( int j = 0; j < pTesAtZielIStufe.size(); j++ ) // walk through TESO at Ziel I-Stufe
    {
      TechnischeEinheitSO teAtZielSO = ( TechnischeEinheitSO )pTesAtZielIStufe.get( j );
      if( teAtZielSO.isSW() && !pTesVorgaengerExact.contains(teAtZielSO) )  // is a SW - has to be flashed
      {
        // As in step 3, only BL TEs are exempted. Other new SW must still be flashable.
        if( teAtZielSO.isBL() && mZusBauKompFacade.canKeepBootloader( pBNTN, pIStufeZiel ))
        {
          sLogger.debug( "we ignore the bootloader: " + teAtZielSO.getTE() );
        }
        else if( !teAtZielSO.isFlashable() )
        {
          sLogger.debug( "TE not flashable: " + teAtZielSO );
          return false;
        }
      }
    }
    sLogger.debug( "Check for flashability successful" );
    return true;
  }
  
  /**
   * A fresh LV object is built for each TV. The contains check therefore relies on
   * LogistischeVerwendungSO equality, so several TVs sharing one LV keep it only once.
   */
  private List findLVsAtZielIStufe( SystemverbaukennungSO pSvkSO, IStufeBE pIStufeZiel )
  {
    List tvs = mTVFacade.getTVs( pSvkSO.getBNTN(), pIStufeZiel );
    List lvsAtZielIStufe = new ArrayList(); 
    
    for( int i = 0; i < tvs.size(); i++ )
    {
      TechnischeVerwendungBE tvBE = ( TechnischeVerwendungBE )tvs.get(i );
      LogistischeVerwendungSO lvSO = new LogistischeVerwendungSO( tvBE.getLogistischeVerwendung() );
      // TEs are loaded before the duplicate and colour check, and later code reads them through
      // getTEs.
      lvSO.loadTEs();
      if( !lvsAtZielIStufe.contains( lvSO ) && lvSO.getLT().isColourNeutral() ) // keep only colour neutral LTs
      {
        lvsAtZielIStufe.add( lvSO );
      }
    }
    return lvsAtZielIStufe;
  }
  
  /**
   * Returns the union of the direct and transitive predecessors of the given LVs. The start LVs
   * themselves are not included unless another LV links back to them. An empty input gives an
   * empty set.
   */
  private Set findAllVorgaengerRecursive( Set pLVs )
  {
    Set vorgaenger = new HashSet();

    Iterator iterator = pLVs.iterator();
    while( iterator.hasNext() )
    {
      LogistischeVerwendungSO lvSO = ( LogistischeVerwendungSO )iterator.next();
      // The set copy removes duplicate links before recursing, so each level's direct predecessors
      // are expanded as one batch.
      Set directVorgaenger = new HashSet( lvSO.getVorgaenger() );
      if( !directVorgaenger.isEmpty() )
      {
        vorgaenger.addAll( directVorgaenger );
        vorgaenger.addAll( findAllVorgaengerRecursive( directVorgaenger ));
      }
    }

    return vorgaenger;
  }

  /**
   * Mirrors the predecessor walk, following the getNachfolger links instead.
   */
  private Set findAllNachfolgerRecursive( Set pLVs )
  {
    Set nachfolger = new HashSet();

    Iterator iterator = pLVs.iterator();
    while( iterator.hasNext() )
    {
      LogistischeVerwendungSO lvSO = ( LogistischeVerwendungSO )iterator.next();
      Set directNachfolger = new HashSet( lvSO.getNachfolger() );
      if( !directNachfolger.isEmpty() )
      {
        nachfolger.addAll( directNachfolger );
        nachfolger.addAll( findAllNachfolgerRecursive( directNachfolger ));
      }
    }

    return nachfolger;
  }

  /**
   * Keeps each LV whose every non-bootloader TE is contained in the SVK, then returns the one with
   * the highest I-Stufe, or null if none qualifies. An LV without any TE is treated as corrupt
   * data and raises an exception.
   */
  private LogistischeVerwendungSO getLVExact( Set pLVs, SystemverbaukennungSO pSVK )
  {
    Map back = new HashMap();
    
    Iterator iterator = pLVs.iterator();
    while( iterator.hasNext() ) // walk trough all provided lvs
    {
      LogistischeVerwendungSO lvSO = ( LogistischeVerwendungSO )iterator.next();
      boolean keepLV = true;
      List teSOs = lvSO.getTEs();

      if( teSOs.isEmpty())
      {
        throw new IllegalStateException( "Found Logistisches Teil without any TE: SNR " + lvSO.getLT().getSNR() );
      }
      for( int j = 0; j < teSOs.size(); j++ ) // walk through TESO of current lv
      {
        TechnischeEinheitSO teSO = ( TechnischeEinheitSO )teSOs.get( j );
        // Bootloaders are ignored, so an LV that differs from the SVK only in its BL still matches
        // exactly.
        if( !TechnischeEinheitBE.isBL( teSO.getTE() ) ) //skip Bootloader
        {
          if( !pSVK.containsTE( teSO ))
          {
            keepLV = false;
          }
        }
      }
      if( keepLV )
      {
        // Matches are keyed by I-Stufe, so if two matches share an I-Stufe, the one iterated later
        // replaces the earlier.
        back.put(lvSO.getLV().getIStufe(), lvSO);
      }
    }
    if(back.isEmpty())
    {
       return null;
    }
    // return the LV with the highest I-Stufe
    List keys = new ArrayList(back.keySet());
    // The keys are sorted by their natural ordering, ascending, so the last key is the highest
    // I-Stufe.
    Collections.sort(keys);
    
    return (LogistischeVerwendungSO) back.get(keys.get(keys.size()-1));
    
  }

  /**
   * Same selection as getLVExact, except that only HW TEs must be contained in the SVK. An LV with
   * no HW TE therefore always qualifies.
   */
  private LogistischeVerwendungSO getLVOnlyHW( Set pLVs, SystemverbaukennungSO pSVK )
  {
    Map back = new HashMap();
    
    Iterator iterator = pLVs.iterator();
    while( iterator.hasNext() ) // walk trough all provided lvs
    {
      LogistischeVerwendungSO lvSO = ( LogistischeVerwendungSO )iterator.next();
      boolean keepLV = true;
      List teSOs = lvSO.getTEs();

      if( teSOs.isEmpty())
      {
        throw new IllegalStateException( "Found Logistisches Teil without any TE: SNR " + lvSO.getLT().getSNR() );
      }
      for( int j = 0; j < teSOs.size(); j++ ) // walk through TESO of current lv
      {
        TechnischeEinheitSO teSO = ( TechnischeEinheitSO )teSOs.get( j );
        // This uses isHW rather than excluding only the BL. SW TEs of any kind are ignored here,
        // including ones missing from the SVK.
        if( TechnischeEinheitBE.isHW( teSO.getTE() ) ) //use only hardware
        {
          if( !pSVK.containsTE( teSO ))
          {
            keepLV = false;
          }
        }
      }
      if( keepLV )
      {
        back.put(lvSO.getLV().getIStufe(), lvSO);
      }
    }
    if(back.isEmpty())
    {
       return null;
    }
    // return the LV with the highest I-Stufe
    List keys = new ArrayList(back.keySet());
    // As in getLVExact, the highest sorted I-Stufe decides among several qualifying LVs.
    Collections.sort(keys);
    
    return (LogistischeVerwendungSO) back.get(keys.get(keys.size()-1));
    
  }
}
