/*
 * Reads and writes VerlGueltBntnBE records, which tie a Bordnetzteilnehmer to a lower and a higher
 * I-Stufe for a target HW/SW category, with flags for service and production validity. Lookups run
 * as HQL on the inherited Hibernate session. getVerlGueltBntns builds its query text on each call
 * so that optional validity filters can be added, and findValidInProduction filters the result of
 * find in memory. getHistorienlinien runs native SQL and returns raw column arrays, while
 * createVerlGueltHwService stores a new record through the inherited save.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.VerlGueltBntnBEFacade;
import com.torvatec.kis.data.facades.hbn.base.VerlGueltBntnBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;

@BusinessEntityFacade
public class VerlGueltBntnBEFacadeHbn extends VerlGueltBntnBEFacadeHbnBase implements VerlGueltBntnBEFacade
{
    @Override
    public List<VerlGueltBntnBE> getVerlGueltBntns(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeHigher,
            HwSwKennzeichenEnum pCategory) {
        // Passing null for both flags means neither validity filter is applied.
        return getVerlGueltBntns(pBNTN, pIStufeHigher, pCategory, null, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VerlGueltBntnBE> getVerlGueltBntns(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeHigher,
            HwSwKennzeichenEnum pCategory, Boolean pValidInService, Boolean pValidInProduction) {

        Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufeHigher, "IStufe");
        Precondition.notNull(pCategory, "Category");

        StringBuilder sb = new StringBuilder();
        sb.append("from VerlGueltBntnBE ev ");
        sb.append("where ev.bordnetzTeilnehmer=:bntn ");
        sb.append("and ev.IStufeHigher=:istufe ");
        sb.append("and ev.categorySoll=:category");

        // A filter is added only for TRUE; null and FALSE both leave the flag unconstrained. So
        // FALSE does not select records that are invalid for service.
        if (pValidInService != null && pValidInService) {
            sb.append(" and ev.validForService=:validForService");
        }

        if (pValidInProduction != null && pValidInProduction) {
            sb.append(" and ev.validForProduction=:validForProduction");
        }

        Query query = this.getSession().createQuery(sb.toString())
                .setParameter("bntn", pBNTN)
                .setParameter("istufe", pIStufeHigher)
                .setParameter("category", pCategory);

        // Bound under the same test as the appended clause, so a parameter is set only when its
        // name appears in the query text.
        if (pValidInService != null && pValidInService) {
            query.setParameter("validForService", pValidInService);
        }

        if (pValidInProduction != null && pValidInProduction) {
            query.setParameter("validForProduction", pValidInProduction);
        }

        return (List<VerlGueltBntnBE>) query.list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VerlGueltBntnBE> find(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeFrom, IStufeBE pIStufeTo,
            HwSwKennzeichenEnum pCategory) {
        Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufeFrom, "IStufe From");
        Precondition.notNull(pIStufeTo, "IStufe To");
        Precondition.notNull(pCategory, "Category");

        // Unlike getVerlGueltBntns, this matches the lower and the higher I-Stufe exactly.
        return this.getSession()
                .createQuery(
                        "from VerlGueltBntnBE ev where ev.bordnetzTeilnehmer=:bntn and ev.IStufeLower=:istufeLower and ev.IStufeHigher=:istufeHigher and ev.categorySoll=:category")
                .setParameter("bntn", pBNTN).setParameter("istufeLower", pIStufeFrom)
                .setParameter("istufeHigher", pIStufeTo).setParameter("category", pCategory).list();

    }

    /**
     * Each row holds eight columns in select order: diagnosis address, participant name, old
     * I-Stufe name, old usage names, old part numbers, new I-Stufe name, then the new names and
     * part numbers. The two derived tables group Logistische Verwendung rows per participant and
     * I-Stufe, joining names and part numbers with the MySQL function GROUP_CONCAT. A row is kept
     * when its old or its new I-Stufe is named in pIStufen.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Object[]> getHistorienlinien(List<String> pBntns, List<String> pIStufen) {
        Precondition.notNull(pBntns, "pBntns");
        Precondition.notNull(pIStufen, "pIStufen");

        //@formatter:off
        String sql = "select DISTINCT bntn.DIAGNOSEADRESSE, bntn.name as bntnName, istufeOld.name as istufeOldName, lvOld.nams as oldBNTN_V, lvOld.snrs as oldSachnummers, istufeNew.name as istufeNewName, lvn.nams as newBNTN_V, lvn.snrs as newSachnummers from kis.verlguelta ver "
                + "join kis.BORDNETZTEILNEHMER bntn on ver.BORDNETZTEILNEHMER = bntn.id "
                + "join kis.istufe istufeNew on istufeNew.id = ver.i_stufe_neu "
                + "join kis.istufe istufeOld on istufeOld.id = ver.i_stufe_alt "
                + "join (select DISTINCT lv.bntn_id, lv.istufe_id, GROUP_CONCAT(lt.sachnr) as snrs, group_concat(lv.name) as nams from kis.LOGISTISCHEVERWENDUNG lv join  kis.LOGISTISCHESTEIL lt on lt.id = lv.lt_id group by bntn_id, istufe_id) lvn on lvn.bntn_id = bntn.id and lvn.istufe_id = istufeNew.id "
                + "join (select DISTINCT lv1.bntn_id, lv1.istufe_id, GROUP_CONCAT(lt1.sachnr) as snrs, group_concat(lv1.name) as nams from kis.LOGISTISCHEVERWENDUNG lv1 join  kis.LOGISTISCHESTEIL lt1 on lt1.id = lv1.lt_id group by bntn_id, istufe_id) lvOld on lvOld.bntn_id = bntn.id and lvOld.istufe_id = istufeOld.id "
                + "where bntn.name in (:bntns) and (istufeNew.name in (:iStufen) or istufeOld.name in (:iStufen))";
        //@formatter:on

        return this.getSession()
            .createSQLQuery(sql)
            .setParameterList("bntns", pBntns)
            .setParameterList("iStufen", pIStufen)
            .list();
    }

    @Override
    public void createVerlGueltHwService(BordnetzteilnehmerBE pBntn, IStufeBE pIStufeFrom, IStufeBE pIStufeTo) {

        // The new record is hardware, valid for service but not for production, with the config
        // term "TRUE".
        VerlGueltBntnBE be = new VerlGueltBntnBE();
        be.setBordnetzTeilnehmer(pBntn);
        be.setCategorySoll(HwSwKennzeichenEnum.HARDWARE);
        be.setConfigTerm("TRUE");
        be.setIStufeLower(pIStufeFrom);
        be.setIStufeHigher(pIStufeTo);
        be.setValidForProduction(false);
        be.setValidForService(true);
        save(be);
    }

    @Override
    public List<VerlGueltBntnBE> findValidInProduction(BordnetzteilnehmerBE pBntn, IStufeBE pIStufeFrom,
            IStufeBE pIStufeTo, HwSwKennzeichenEnum pCategory) {

        List<VerlGueltBntnBE> vgs = find(pBntn, pIStufeFrom, pIStufeTo, pCategory);
        // Entries are removed through the iterator, which filters the list returned by find in
        // place. Removing through the list itself during the loop would throw
        // ConcurrentModificationException.
        for (Iterator<VerlGueltBntnBE> it = vgs.iterator(); it.hasNext();) {
            VerlGueltBntnBE be = it.next();
            if (!be.isValidForProduction()) {
                it.remove();
            }
        }

        return vgs;
    }

}
