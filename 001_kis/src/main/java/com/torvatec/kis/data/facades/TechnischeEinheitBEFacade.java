/*
 * Adds TechnischeEinheitBE lookups. One uses a diagnose address, a sachnummer and three int ids,
 * another a long primary key, another a sachnummer with a diagnose address. Two more queries take
 * no parameters.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.base.TechnischeEinheitBEFacadeBase;

import java.util.List;

public interface TechnischeEinheitBEFacade extends TechnischeEinheitBEFacadeBase
{
    /**
     * All five parameters are needed together; there is no overload that accepts only part of this
     * key.
     */
    TechnischeEinheitBE getTE(int diagnoseAdresse, String sachnummer, int idMLR, int idTLR, int idYMERK);
    
    TechnischeEinheitBE getTEByPrimaryKey(long pPrimaryKey);
    
    List<TechnischeEinheitBE> findAllTlrtTprg();
    
    List<TechnischeEinheitBE> findAllCafs();

	List<TechnischeEinheitBE> findTesForSnrAndDa(String pSnr, int pDA);
}
