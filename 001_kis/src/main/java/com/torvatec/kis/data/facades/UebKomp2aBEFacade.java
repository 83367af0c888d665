/*
 * Adds UebKomp2aBE queries: a list over a collection of BordnetzteilnehmerBE, the
 * incompatibilities of one BordnetzteilnehmerBE, and a boolean check.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.UebKomp2aBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface UebKomp2aBEFacade extends UebKomp2aBEFacadeBase
{
    List<UebKomp2aBE> getUebKomp2as(Collection<BordnetzteilnehmerBE> pVbnGesamt);
    
    List<UebKomp2aBE> findIncompatibilities(BordnetzteilnehmerBE vbn);
    
    /**
     * Besides the BordnetzteilnehmerBE, IStufeBE and HwSwKennzeichenEnum, this check takes a
     * collection of TechnischeEinheitBE, matching the signature in UebKomp2bBEFacade.
     */
    boolean hasUebInkomp(BordnetzteilnehmerBE aZusammegesetzeVBN,
                         IStufeBE iStufe, 
                         HwSwKennzeichenEnum vergleichsKriterium, 
                         Collection<TechnischeEinheitBE> identicalTechnischeEinheitenInZusamGes);
}
