/*
 * Adds UebKomp2bBE queries with the same shape as UebKomp2aBEFacade: a list over a
 * BordnetzteilnehmerBE collection, the incompatibilities of one BordnetzteilnehmerBE, and a
 * boolean check.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.UebKomp2bBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface UebKomp2bBEFacade extends UebKomp2bBEFacadeBase
{
    List<UebKomp2bBE> getUebKomp2bs(Collection<BordnetzteilnehmerBE> pVbnGesamt);
    
    
    List<UebKomp2bBE> findIncompatibilities(BordnetzteilnehmerBE vbn);
    
    /**
     * Takes a TechnischeEinheitBE collection in addition to the BordnetzteilnehmerBE, IStufeBE and
     * HwSwKennzeichenEnum, just as the UebKomp2a variant does.
     */
    boolean hasUebInkomp(BordnetzteilnehmerBE aZusammegesetzeVBN,
            IStufeBE iStufe, 
            HwSwKennzeichenEnum vergleichsKriterium, 
            Collection<TechnischeEinheitBE> identicalTechnischeEinheitenInZusamGes);
}
