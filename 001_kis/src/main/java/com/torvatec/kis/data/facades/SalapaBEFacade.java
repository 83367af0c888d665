/*
 * Adds two string queries keyed by a vbn: one filtered by a string list, the other by a Date,
 * returning pairs of names.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.SalapaBEFacadeBase;
import com.torvatec.kis.util.Pair;

import java.util.Date;
import java.util.List;

public interface SalapaBEFacade extends SalapaBEFacadeBase
{
    List<String> getAstKlassesOfSalapas(String vbn, List<String> vbndl);
    
    List<Pair<String, String>> getSalapasAndItsAstKlasse(String vbn, Date date);
}
