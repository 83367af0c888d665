package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.VerlGueltBntnBEFacadeBase;

import java.util.List;

/**
 * Facade for VerlGueltBntnBE. The several lookup variants differ in their Stufe range and in how
 * they filter by validity.
 */
public interface VerlGueltBntnBEFacade extends VerlGueltBntnBEFacadeBase {

    /**
     * Short form of the five-argument getVerlGueltBntns without the two Boolean filters. The
     * defaults it applies are not fixed by this interface.
     */
    List<VerlGueltBntnBE> getVerlGueltBntns(BordnetzteilnehmerBE bntn, IStufeBE stufe, HwSwKennzeichenEnum hwSwKennzeichen);

    /**
     * Ermittelt alle {@link VerlGueltBntn} die mit oder vorhärtend (bei abgelaufenen) des
     * übergebenen {@link Bordnetzteilnehmer} auf einer bestimmten Stufe
     * gelten.
     * Ist für einen Bordnetzteilnehmer keine passende Verlängerungsgültigkeitsangabe vorhanden,
     * so ist die Liste für den {@link Bordnetzteilnehmer} leer
     * (die Liste ist aber in jedem Fall initialisiert).
     * @param bntn {@link Bordnetzteilnehmer} für den gezogen werden soll
     * (darf nicht <code>null</code> sein).
     * @param stufe Bei der Suche zu berücksichtigende Stufe (HW, VI).
     * Dürfen in keinem Fall <code>null</code> sein.
     * @param hwSwKennzeichen Die Art der Stufe (HW oder SW).
     * Darf nicht <code>null</code> sein.
     * @param mitAbgelaufenen bestimmt, ob auch abgelaufene {@link VerlGueltBntn} geladen werden sollen.
     * @param nurGueltige bestimmt, ob nur {@link VerlGueltBntn} geladen werden sollen,
     * die schon begonnen haben.
     * (Achtung: <code>false</code>: es werden auch noch nicht gueltige
     * {@link VerlGueltBntn} geladen!) 
     * @return Die geladenen {@link VerlGueltBntn}.
     */
    List<VerlGueltBntnBE> getVerlGueltBntns(
            BordnetzteilnehmerBE bntn,
            IStufeBE stufe,
            HwSwKennzeichenEnum hwSwKennzeichen,
            Boolean mitAbgelaufenen,
            Boolean nurGueltige);    
    
    /**
     * Sucht die Verlaengerungsgueltigkeit fuer einen {@link BordnetzteilnehmerBE} in einem Bereich von Stufen.
     * @param bntn Der {@link BordnetzteilnehmerBE}
     * @param vonStufe Die Stufe, ab der nach einer Verlaengerungsgueltigkeit gesucht wird
     * @param bisStufe Die Stufe, bis zu der nach einer Verlaengerungsgueltigkeit gesucht wird
     * @param hwSwArt Die HW/SW-Kennzeichen, welches die Verlaengerungsgueltigkeit haben soll
     * @return Die Verlaengerungsgueltigkeit
     */
    List<VerlGueltBntnBE> find(BordnetzteilnehmerBE bntn, IStufeBE vonStufe, IStufeBE bisStufe, HwSwKennzeichenEnum hwSwArt);//TODO: Kategorie der Parameter muss noch abgeklärt werden!

    /**
     * Each Object[] is an untyped result row, so callers must know the column order. Both lists
     * are search criteria for names and identifiers.
     */
    List<Object[]> getHistorienlinien(List<String> namen, List<String> kennungen);

    /**
     * Creates a VerlGueltBntn for the Bordnetzteilnehmer from a HW Stufe and a VI Stufe.
     */
    void createVerlGueltHwService(BordnetzteilnehmerBE bntn, IStufeBE hwStufeBE, IStufeBE viStufeBE);
    
    /**
     * Sollte überall dort Verwendung finden, wo VerlGueltBntnBE in 
     * produktiven Szenarien betrachtet werden.
     * Es wird sichergestellt, dass nur VerlGueln die für den aktuellen Zeitpunt gültig sind zurückgeliefert werden.
    */
    List<VerlGueltBntnBE> findValidInProduction(BordnetzteilnehmerBE bntn, IStufeBE vonStufe, IStufeBE bisStufe,
                                                HwSwKennzeichenEnum hwSwKennzeichen);
}
