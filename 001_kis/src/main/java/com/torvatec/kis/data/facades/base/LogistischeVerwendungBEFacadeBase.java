/*
 * Types BEFacade to LogistischeVerwendungBE and declares saving, deleting, loading by Integer id
 * and a listing returned as a List.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface LogistischeVerwendungBEFacadeBase extends BEFacade<LogistischeVerwendungBE> {

    void save(LogistischeVerwendungBE entity);

    void delete(LogistischeVerwendungBE entity);

    LogistischeVerwendungBE findById(Integer id);

    List<LogistischeVerwendungBE> findAll();
}
