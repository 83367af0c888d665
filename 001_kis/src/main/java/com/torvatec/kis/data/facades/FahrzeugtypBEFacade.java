/*
 * Adds a lookup of a single FahrzeugtypBE by name, two queries returning raw Object[] rows, and a
 * mapping from ebr sachnummer names to type names.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.facades.base.FahrzeugtypBEFacadeBase;

import java.util.List;

public interface FahrzeugtypBEFacade extends FahrzeugtypBEFacadeBase
{
    FahrzeugtypBE findFahrzeugtypByName(String typName);
    
    List<Object[]> findAllFahrzeugtypenInWbWithIncompatibleScheme();
    
    List<Object[]> findAllTypmerkmalen();
    
    List<String> findNamesByEbrNames( List<String> ebrSnrNames );
}
