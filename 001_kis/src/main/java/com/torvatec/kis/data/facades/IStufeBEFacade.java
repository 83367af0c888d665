/*
 * Adds IStufeBE lookups by name, by Brv name, and by a list of Benennungen. Further lookups work
 * relative to another IStufeBE or a given list, and one returns only the programmable entries for
 * a Brv name.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.IStufeBEFacadeBase;

import java.util.List;

public interface IStufeBEFacade extends IStufeBEFacadeBase
{
    IStufeBE find(String pName);

   List<IStufeBE> findByBrvName(String brvName);
   
   List<IStufeBE> findProgrammableIStufenByBrvName(String brvName);

   List<IStufeBE> getIStufen(List<String> aIStufenBenennungen);

   List<IStufeBE> getSmallerIStufenDesc(IStufeBE iStufe);

   List<IStufeBE> findGivenIStufen(List<IStufeBE> istufen);

}
