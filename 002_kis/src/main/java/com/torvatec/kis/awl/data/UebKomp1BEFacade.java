/*
 * Declares getUebKomp1s lookups keyed by a set of equipment ids or by a Bordnetzteilnehmer plus an
 * I-Stufe.
 */
package com.torvatec.kis.awl.data;

import java.util.List;
import java.util.Set;

public interface UebKomp1BEFacade extends BEFacade {

	List getUebKomp1s(Set pEquipmentIds);
	
	List getUebKomp1s(BordnetzteilnehmerBE pBordnetzTeilnehmer, IStufeBE pIStufe);

}
