/*
 * Adds BordnetzteilnehmerBE lookups by sachnummer with diagnose address, by a primary-key string,
 * by names, by an id list, by diagnose address or by IStufeBE. Two further queries return only
 * Integer ids or addresses instead of entities.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.BordnetzteilnehmerBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface BordnetzteilnehmerBEFacade extends BordnetzteilnehmerBEFacadeBase
{
    BordnetzteilnehmerBE getBordnetzteilnehmerBE(String sachnummer, int diagnoseAdresse);
    
    BordnetzteilnehmerBE getBordnetzteilnehmerByPrimaryKey(String pPrimaryKey);
    
    Collection<BordnetzteilnehmerBE> getBordnetzteilnehmerByNames(Collection<String> bntnNames);
    
    List<BordnetzteilnehmerBE> findByDiagAdresse(int diagAdresse);

    List<BordnetzteilnehmerBE> findBntnsByIds(List<Integer> bntnIdsList);

    /**
     * Returns diagnose addresses as Integer values, not entities.
     */
    List<Integer> findAllDiagAdresse();

    List<BordnetzteilnehmerBE> findByIStufe(IStufeBE iStufe);


    List<Integer> findBntnIdsWithAnyUebKomp();
    
    /**
     * Takes the same sachnummer and int diagnose address pair as getBordnetzteilnehmerBE above.
     */
    BordnetzteilnehmerBE findBntnForSnrAndDa(String sachnummer, int diagnoseAdresse);
}
