/*
 * Hibernate read queries for vehicle types. They look a type up by its exact name and find type
 * names through the linked development series. Two projections return raw column tuples instead of
 * entities.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.facades.FahrzeugtypBEFacade;
import com.torvatec.kis.data.facades.hbn.base.FahrzeugtypBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.List;

import org.hibernate.Query;

@BusinessEntityFacade
public class FahrzeugtypBEFacadeHbn extends FahrzeugtypBEFacadeHbnBase implements FahrzeugtypBEFacade {
    @Override
    public FahrzeugtypBE findFahrzeugtypByName(String pName) {
    	// Null or empty names are rejected before any query runs; an unknown name yields null,
    	// while two types sharing a name make uniqueResult throw.
    	Precondition.notEmpty(pName, "pName");
        Query query = getSession().createQuery("from FahrzeugtypBE fzt where fzt.name=:name");

        query.setParameter("name", pName);
        return (FahrzeugtypBE) query.uniqueResult();
    }

    @Override
    public List<Object[]> findAllFahrzeugtypenInWbWithIncompatibleScheme() {
        // Native SQL over the KIS.Fahrzeugtyp table without a WHERE clause, so every row comes
        // back as an Object[] of three columns.
        Query query = getSession().createSQLQuery("SELECT '' + "
                + "NAME, EBR, BESCHREIBUNG "
                + "FROM KIS.Fahrzeugtyp");

        return (List<Object[]>) query.list();
    }

    @Override
    public List<Object[]> findAllTypmerkmalen() {
        // Each element is an Object[] of name, typmerkmale and typmerkmalePdm in that order;
        // callers must index into it by position.
        return getSession().createQuery("select fzt.name, fzt.typmerkmale, fzt.typmerkmalePdm from FahrzeugtypBE fzt")
                .list();
    }

    @Override
    public List<String> findNamesByEbrNames(final List<String> ebrNames) {
        Precondition.notEmpty(ebrNames, "pEbrNames");
        // The inner join drops types that have no development series, and all given series names
        // are bound as a single IN list.
        List<String> names = getSession().createQuery(
                        "select frt.name from FahrzeugtypBE frt "
                                + "join frt.entwicklungsbaureihe e "
                                + "where e.name in (:ebrNames)")
                .setParameterList("ebrNames", ebrNames).list();

        return names;
    }
}
