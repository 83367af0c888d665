/*
 * Declares lookups that return technical units from a list, an exported TE, or a long primary key.
 */
package com.torvatec.kis.awl.data;

import com.torvatec.kis.export.TechnischeEinheit;

import java.util.List;

public interface TechnischeEinheitBEFacade extends BEFacade {

	List getUnversionedTEs(List pTEs);

	TechnischeEinheitBE getTE(TechnischeEinheit pTE);
	
	TechnischeEinheitBE getTEByPrimaryKey(long pPrimaryKey);
}
