/*
 * Declares lookups returning IStufeBE objects, singly from an IStufe or a name string, or as raw
 * lists.
 */
package com.torvatec.kis.awl.data;

import com.torvatec.kis.export.IStufe;

import java.util.List;

public interface IStufeBEFacade extends BEFacade {

    IStufeBE getIStufe(IStufe pIStufe);

    IStufeBE getIStufeByPrimaryKey(String pIStufeName);

    List getIStufen(List pIStufen);

    List getAllProgrammableIStufen();
}
