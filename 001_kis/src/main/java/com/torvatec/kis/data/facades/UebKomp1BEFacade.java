/*
 * Adds UebKomp1BE queries: a list for a BordnetzteilnehmerBE from a von IStufeBE, the
 * incompatibilities of one BordnetzteilnehmerBE, and a boolean check keyed by
 * BordnetzteilnehmerBE, IStufeBE and HwSwKennzeichenEnum.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.UebKomp1BEFacadeBase;

import java.util.List;

public interface UebKomp1BEFacade extends UebKomp1BEFacadeBase
{
    List<UebKomp1BE> getUebKomp1s(BordnetzteilnehmerBE pVbnZusammgt, IStufeBE pVonIStufe);
    
    List<UebKomp1BE> findIncompatibilities(BordnetzteilnehmerBE vbn);
    
    /**
     * Unlike the hasUebInkomp checks in UebKomp2aBEFacade and UebKomp2bBEFacade, this one takes no
     * TechnischeEinheitBE collection.
     */
    boolean hasUebInkomp(BordnetzteilnehmerBE aZusammegesetzeVBN,
                          IStufeBE iStufe,
                          HwSwKennzeichenEnum vergleichsKriterium);
    
    
}
