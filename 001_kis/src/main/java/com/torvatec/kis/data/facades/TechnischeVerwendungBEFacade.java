/*
 * Extends TechnischeVerwendungBEFacadeBase with queries for TechnischeVerwendungBE records. Most
 * methods are getTVs overloads. One starts from a list of LogistischeVerwendungBE; the others
 * start from a BordnetzteilnehmerBE narrowed by TechnischeEinheitBE values, an IStufeBE, a
 * diagnose address, or combinations of these. A further overload takes an IStufeBE with a
 * collection of diagnose addresses. getTEs returns TechnischeEinheitBE instead of usages.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.facades.base.TechnischeVerwendungBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface TechnischeVerwendungBEFacade extends TechnischeVerwendungBEFacadeBase
{
    List<TechnischeVerwendungBE> getTVs( final List<LogistischeVerwendungBE> lvList );

    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final Collection<TechnischeEinheitBE> technischeEinheiten, final Collection<IStufeBE> iStufen );
    
    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final Collection<TechnischeEinheitBE> technischeEinheiten );
    
    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final TechnischeEinheitBE technischeEinheit );
    
    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final IStufeBE iStufe );
    
    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final IStufeBE iStufe, final TechnischeEinheitBE technischeEinheit );
    
    /**
     * Same BordnetzteilnehmerBE and IStufeBE inputs as the overload above, but with an int
     * diagnose address; getTEs takes this same parameter triple.
     */
    List<TechnischeVerwendungBE> getTVs( final BordnetzteilnehmerBE bntn, final IStufeBE iStufe, final int diagnoseAdresse );

    List<TechnischeEinheitBE> getTEs(BordnetzteilnehmerBE vbn,
                                     IStufeBE iStufe,
                                     int diagnoseAdresse);
    
    List<TechnischeVerwendungBE> getTVs( final IStufeBE iStufe, final Collection<Integer> diagnoseAdressen );
    
    /**
     * Takes a list of IStufeBE and a collection of Integer addresses, whereas the getTVs overloads
     * take at most one IStufeBE each.
     */
    List<TechnischeVerwendungBE> findDistributedForProgramming( List<IStufeBE> iStufen, Collection<Integer> uniqueDAs );
    
    List<TechnischeVerwendungBE> findAllForIStufe( final IStufeBE iStufe );
}
