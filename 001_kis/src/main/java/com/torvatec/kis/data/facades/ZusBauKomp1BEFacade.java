package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.facades.base.ZusBauKomp1BEFacadeBase;

/**
 * Facade for ZusBauKomp1BE that also acts as a BEFacadeCache. This means lookups may be answered
 * from cached state.
 */
public interface ZusBauKomp1BEFacade extends ZusBauKomp1BEFacadeBase, BEFacadeCache {
	
	
	/**
	 * Prüft, ob einem Übergang auf eine Hardwarestufe ein Änderungswechsel von Bootloader und Primärsoftware in RApp2 zu Grunde liegt.
	 * @param bntn Der Bordnetzteilnehmer
	 * @param stufe Die Hardwarestufe
	 * @return true: es gab keinen Änderungswechsel von Primärsoftware und Bootloader.
	 * 					<br>false: für die übergebene Stufe sind Primär- oder Bootloader in RApp2 verschieden.
	 */
    boolean hardwareKeepsBootloader(BordnetzteilnehmerBE bntn, IStufeBE stufe);
    
    /**
     * Legt eine neue Zusatzbaukompatibilitaet (vom InputService) an.
     * @param bntnBE Der Bordnetzteilnehmer
     * @param vonHwService Die Starthardwarestufe
     * @param bisHwService Die Zielhardwarestufe
     * @param maxSwTsService
     */
    public void createZusBauKompatibilitaet(BordnetzteilnehmerBE bntnBE, IStufeBE vonHwService, IStufeBE bisHwService, boolean maxSwTsService);

	/**
	 * Prueft, ob Zusatzbaukompatibilitaeten vorliegen.
	 * @param bntn Der Bordnetzteilnehmer vor dem Hardwareaustausch
	 * @param hw Die Hardeware, für die die Zusatzbaukompatibilitäten geprüft werden sollen
	 * @param vi Die Werksauslieferungshardwarestufe, für die die Zusatzbaukompatibilitäten geprüft werden sollen
	 * @return ob Zusatzbaukompatibilitäten vorliegen
	 */
    public boolean isZusBauKomp(BordnetzteilnehmerBE bntn, IStufeBE hw, IStufeBE vi);
    
    /**
     * Sucht zu den ermittelten Bordnetzteilnehmern und den Start-/Zielhardwarestufen
     * Zusatzbaukompatibilitäten im Input Service.
     * @param technischerBntn Der Bordnetzteilnehmer
     * @param hwVon Die Starthardwarestufe
     * @param hwBis Die Zielhardwarestufe
     * @return Die gefundene Zusatzbaukompatibilität
     */
    public ZusBauKomp1BE findZusBauKompatibilitaet(BordnetzteilnehmerBE technischerBntn, IStufeBE hwVon, IStufeBE hwBis);
}
