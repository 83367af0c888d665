/*
 * Adds queries for BEGUTechnischeVerwendungBE records, filtered by IStufeBE entities or their
 * names, by a BordnetzteilnehmerBE with a minimum IStufeBE, or by diagnose addresses.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.BEGUTechnischeVerwendungBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface BEGUTechnischeVerwendungBEFacade extends BEGUTechnischeVerwendungBEFacadeBase
{
    List<BEGUTechnischeVerwendungBE> getBeguTvForIStufen( final Collection<IStufeBE> iStufen );
    
    /**
     * Takes names rather than entities and returns untyped Object[] rows, whose column layout the
     * implementation defines.
     */
    List<Object[]> getBeguTvForIStufenNames( final Collection<String> iStufeNames );
    
    List<BEGUTechnischeVerwendungBE> getBeguTVs( final BordnetzteilnehmerBE bntn, final IStufeBE minIStufe );
    
    /**
     * Also returns Object[] rows rather than entities, with the diagnose addresses passed as
     * Integer values.
     */
    List<Object[]> getBeguTVsByIStufeAndDiagnoseAdresse( final IStufeBE iStufe, final Collection<Integer> diagnoseAdressen);

    public List<Object[]> getBeguTVsByIStufe(IStufeBE iStufe);
}
