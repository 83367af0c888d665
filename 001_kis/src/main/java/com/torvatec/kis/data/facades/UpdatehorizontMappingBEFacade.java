package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.facades.base.UpdatehorizontMappingBEFacadeBase;

import java.util.List;

/**
 * Facade for UpdatehorizontMappingBE. A single Stufe can fall inside several ranges, so the lookup
 * returns a list rather than one mapping.
 */
public interface UpdatehorizontMappingBEFacade extends UpdatehorizontMappingBEFacadeBase {

    /**
     * Sucht alle Updatehorizonte, in deren Stufenbereich die übergebene Stufe liegt.
     * @param ziel Die Stufe, für die der Updatehorizont gesucht wird.
     * @return Gefundene Updatehorizonte.
     */
    List<UpdatehorizontMappingBE> findUpdatehorizontForZiel(IStufeBE ziel);    
}
