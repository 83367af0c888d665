/*
 * Finds the vehicle build component for one Bordnetzteilnehmer and a pair of I-stages (from and
 * build). If there are duplicates, it logs a warning and returns the first match instead of
 * failing.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.FzgBauKompABEFacade;
import com.torvatec.kis.data.facades.hbn.base.FzgBauKompABEFacadeHbnBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.List;

import org.apache.log4j.Logger;

@BusinessEntityFacade
public class FzgBauKompABEFacadeHbn extends FzgBauKompABEFacadeHbnBase implements FzgBauKompABEFacade {

    private static final Logger sLOG = LoggerFactory.create();

    @Override
    public synchronized FzgBauKompABE getFzgBauKompABE(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeFrom, IStufeBE pIStufeBau) {
        Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufeFrom, "I-Stufe Von");
        Precondition.notNull(pIStufeBau, "I-Stufe Bau");

        // list() is used instead of uniqueResult so that duplicate rows do not throw; all three
        // parameters must match for a row to qualify.
        List<FzgBauKompABE> bauKomps = getSession().createQuery(
                "from FzgBauKompABE bauKomp where bauKomp.bordnetzTeilnehmer= :bntn and "
                        + "bauKomp.IStufeVon =:istufefrom and bauKomp.IStufeBau =:istufebau")
                .setParameter("bntn", pBNTN)
                .setParameter("istufefrom", pIStufeFrom)
                .setParameter("istufebau", pIStufeBau)
                .list();

        // No match returns null rather than throwing.
        if (bauKomps.size() < 1) {
            return null;
        }

        if (bauKomps.size() > 1) {
            sLOG.warn("DB in unexpected state: Found two FzgBauKomps for the request: BNTN= " + pBNTN.getName()
                    + "; " + "I-Stufe-From= " + pIStufeFrom.getName() + "; "
                    + "I-Stufe-Bau=" + pIStufeBau.getName());

        }

        // With duplicates the first row in query order wins; the query has no ORDER BY, so the
        // database decides which row is first.
        return bauKomps.get(0);
    }
}
