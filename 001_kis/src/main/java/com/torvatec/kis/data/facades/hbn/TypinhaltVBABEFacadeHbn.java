/*
 * Lists every TypinhaltVBABE row as an Object array of vehicle-type name, salapa, and the vbaVon
 * and vbaBis dates as DD.MM.YYYY strings, sorted by vehicle-type name.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.TypinhaltVBABEFacade;
import com.torvatec.kis.data.facades.hbn.base.TypinhaltVBABEFacadeHbnBase;

import java.util.List;

@BusinessEntityFacade
public class TypinhaltVBABEFacadeHbn extends TypinhaltVBABEFacadeHbnBase implements TypinhaltVBABEFacade {

    @SuppressWarnings("unchecked")
    @Override
    public List<Object[]> findAllTypinhalte() {

        // Each Object[] holds four columns in select order; to_char makes the two dates arrive as
        // text, not as date objects.
        return  getSession()
        .createQuery("select fahrzeugtyp.name, sa.salapa, to_char(sa.vbaVon,'DD.MM.YYYY' ), to_char(sa.vbaBis,'DD.MM.YYYY')" +
                     "from TypinhaltVBABE sa join sa.fahrzeugtypId fahrzeugtyp order by fahrzeugtyp.name")
        .list();

    }

}
