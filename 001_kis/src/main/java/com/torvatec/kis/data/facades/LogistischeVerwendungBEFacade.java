/*
 * Extends LogistischeVerwendungBEFacadeBase with queries for LogistischeVerwendungBE records. The
 * getLVs overloads combine a minimum IStufeBE, a BordnetzteilnehmerBE or its diagnose address as
 * an int, a LogistischesTeilBE, a TeilCharakterEnum, or a sachnummer string. Other methods batch
 * over collections of BordnetzteilnehmerBE and IStufeBE values, return grouped maps or untyped
 * Object[] rows, or start from a diagnose address and return sachnummer strings and
 * SachnummerHierarchyDTO results.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.common.transfer.SachnummerHierarchyDTO;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.base.LogistischeVerwendungBEFacadeBase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface LogistischeVerwendungBEFacade extends LogistischeVerwendungBEFacadeBase
{
    List<LogistischeVerwendungBE> getLVs(IStufeBE minIStufe);

    List<LogistischeVerwendungBE> getLVs(BordnetzteilnehmerBE bntn);

    List<LogistischeVerwendungBE> getLVs(IStufeBE minIStufe, LogistischesTeilBE teil);

    List<LogistischeVerwendungBE> getLVs(LogistischesTeilBE teil);

    List<LogistischeVerwendungBE> getLVs(IStufeBE minIStufe, TeilCharakterEnum teilCharakter);

    List<LogistischeVerwendungBE> getLVs(BordnetzteilnehmerBE bntn, IStufeBE minIStufe, TeilCharakterEnum teilCharakter);

    /**
     * Takes the diagnose address as a plain int instead of a BordnetzteilnehmerBE; otherwise it
     * has the same inputs as the overload above.
     */
    List<LogistischeVerwendungBE> getLVs(int da, IStufeBE minIStufe, TeilCharakterEnum teilCharakter);

    List<LogistischeVerwendungBE> getLVs(String sachnr);

    List<LogistischeVerwendungBE> getBVIsForLVNamesAndIStufen(Collection<String> lvNames, Collection<IStufeBE> iStufen);

    List<LogistischeVerwendungBE> getLVsForBntnAndIStufen(Collection<BordnetzteilnehmerBE> bntns,
            Collection<IStufeBE> iStufen);

    /**
     * Returns untyped Object[] rows, so callers depend on the column order the implementation
     * produces.
     */
    List<Object[]> getAllBntnVarianten();

    List<Object[]> getBntnVariantenForSachNr( final String sachnummer );

    List<IStufeBE> getIStufenForSachNr(String aSachnummer);

    List<LogistischeVerwendungBE> getZusGesTeileInIStufe(IStufeBE iStufe);
    
    /**
     * Groups results per BordnetzteilnehmerBE as a Map of Sets rather than one flat list;
     * getSWTsForBntnsAndIStufen returns the same shape but takes Lists.
     */
    Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> getGWTsForBntnsAndIStufen( final Collection<BordnetzteilnehmerBE> bntns, final Collection<IStufeBE> iStufen );

    Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> getSWTsForBntnsAndIStufen(final List<BordnetzteilnehmerBE> bordnetzteilnehmers, List<IStufeBE> iStufen);

    List<LogistischeVerwendungBE> getSWTHistAnfangeBVIsForBntn(BordnetzteilnehmerBE angezeigtesLV);

    List<VGNFMappingBE> findSwtHistorienAnfangeVGNFMappings(LogistischeVerwendungBE lv);

    /**
     * Takes raw Integer ids instead of entities, for batch loading.
     */
    List<LogistischeVerwendungBE> findByIds(Collection<Integer> lvIds);

    List<String> findSNrsForDas(int selectedDiagnoseAdresse);

    List<SachnummerHierarchyDTO> findSachnummersHierarchy(int selectedDiagnoseAdresse);
}
