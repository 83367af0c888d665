/*
 * Declares overloaded getTVs queries that each return a List. They select by a logistic usage or a
 * list of them, a technical unit, a Bordnetzteilnehmer with an I-Stufe, white-list or include TEs,
 * an int key, or an array of logistic-usage ids. One further query returns a single colour usage.
 */
package com.torvatec.kis.awl.data;

import java.util.List;

public interface TechnischeVerwendungBEFacade extends BEFacade {

	List getTVs(LogistischeVerwendungBE pLogistischeVerwendung);
	
	List getTVs(List pLogistischeVerwendungen);
	
	List getTVs(TechnischeEinheitBE pTE);

	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, List pWhiteListTEs,
	                          List pLogistischeVerwendungen);

	/**
	 * The three two-argument overloads differ only in their second parameter type
	 * (TechnischeEinheitBE, List, IStufeBE), so a call with a literal null there is ambiguous at
	 * compile time unless the null is cast.
	 */
	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, TechnischeEinheitBE pIncludeTE);
	
	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, List pIncludeTES);

	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, IStufeBE pIStufe);

	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, IStufeBE pIStufe, TechnischeEinheitBE pTE);

	TechnischeVerwendungBE getColourTV(LogistischeVerwendungBE pLogistischeVerwendung);
	
	List getTVs(BordnetzteilnehmerBE pBordnetzTeilnehmer, IStufeBE pIStufe, int pKennung);
	
	List getTVs(IStufeBE pIStufe,  int[] pLVIds);
}
