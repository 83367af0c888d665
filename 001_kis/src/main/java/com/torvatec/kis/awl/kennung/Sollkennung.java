/*
 * Describes the target state chosen for one control unit: the part supplying hardware, the part
 * supplying software (possibly the same one), an optional GWT part, and whether hardware is
 * exchanged and software flashed. Costs follow from the two flags. Colour parts are resolved from
 * the actual and factory colours according to the strategy. SWT parts and BEGU info come from the
 * software part. Equality and hash use only the two parts and the two flags.
 */
package com.torvatec.kis.awl.kennung;

import com.torvatec.kis.awl.domain.BEGUInfo;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.teil.Farbteil;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.SWTTeil;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;

import org.apache.log4j.Logger;

public class Sollkennung {

    private static final Logger sLOG = LoggerFactory.create();

    private final Hundertprozenter mHw;
    private final Hundertprozenter mSw;
    
    /**
     * Not final, because removeGwt may clear it after construction.
     */
    private GwtTeil mGwt;

    /**
     * Together with mIsFlashed, selects the cost in getCosts; exchanged but not flashed is
     * rejected there.
     */
    private final boolean mIsExchanged;
    private final boolean mIsFlashed;
    /**
     * Actual colour; used only for non-factory strategies in getFarbteil.
     */
    private final TechnischeEinheitBE mIstFarbe;
    /**
     * Factory colour; the only colour used by factory strategies and by hasFatalColourError.
     */
    private final TechnischeEinheitBE mWerksFarbe;
    private final FahrzeugauftragBO mFahrzeugauftrag;
    private final FlashstrategyEnum mStrategy;
  
    /**
     * Factory part passed on to the SWT calculation.
     */
    private final Hundertprozenter mWerksHp;

    /**
     * HW und SW können ohne weiteres auf den gleichen Hundertprozenter zeigen.
     */
    public Sollkennung(final Hundertprozenter pHw, final Hundertprozenter pSw, final GwtTeil pGwt,
            final boolean pIsExchanged, final boolean pIsFlashed, final TechnischeEinheitBE pIstFarbe,
            final FahrzeugauftragBO pFahrzeugauftrag, final FlashstrategyEnum pStrategy,
            final TechnischeEinheitBE pWerksFarbe, final Hundertprozenter pWerksHP) {

        mHw = pHw;
        mSw = pSw;
        mGwt = pGwt;

        mIsExchanged = pIsExchanged;
        mIsFlashed = pIsFlashed;
        mIstFarbe = pIstFarbe;
        
        mFahrzeugauftrag = pFahrzeugauftrag;
        
        mStrategy = pStrategy;
        
        mWerksFarbe = pWerksFarbe;
        mWerksHp = pWerksHP;
    }

    /**
     * The address is taken from the hardware part.
     */
    public int getDiagnoseadresse() {
        return mHw.getDiagnoseadresse();
    }
    
    public boolean isExchanged() {
        return mIsExchanged;
    }
    
    public Hundertprozenter getHundertprozenterHw() {
        return mHw;
    }

    public Hundertprozenter getHundertprozenterSw() {
        return mSw;
    }

    public GwtTeil getGwtTeil() {
        return mGwt;
    }
    
    public void removeGwt() {
        mGwt = null;
    }

    public TechnischeEinheitBE getIstFarbe() {
        return mIstFarbe;
    }
    
    /**
     * Passes the order given as an argument rather than mFahrzeugauftrag, together with the
     * strategy's service flag and the factory part.
     */
    public Collection<SWTTeil> getSWTTeile (final FahrzeugauftragBO pFahrzeugauftrag) {
        return mSw.calculateSWTTeile(pFahrzeugauftrag, mStrategy.isServiceStrategy(), mWerksHp);
    }

    /**
     * An exchange costs the hardware part's change cost and a flash alone costs the software
     * part's flash cost. For example, exchanged and flashed gives mHw.getCostChange().
     */
    public int getCosts() {
        if (mIsExchanged) {
            if (mIsFlashed) {
                return mHw.getCostChange();
            }
            else {
                throw new IllegalStateException("HW change without SW change is impossible.");
            }
        }
        else {
            if (mIsFlashed) {
                return mSw.getCostFlash();
            }
            else {
                // HW fix, SW fix
                return 0;
            }
        }
    }
    
    /**
     * Both parts must report one participant; Precondition.state rejects a mismatch with both
     * values in the message.
     */
    public BordnetzteilnehmerBE getBordnetzteilnehmer() {
        final BordnetzteilnehmerBE bntnHw = mHw.getBordnetzteilnehmer();
        final BordnetzteilnehmerBE bntnSw = mSw.getBordnetzteilnehmer();
        Precondition.state(bntnHw.equals(bntnSw), "BNTN von HW und SW müssen gleich sein: " + bntnHw + ", " + bntnSw);
        
        return bntnHw;
    }
    
    /**
     * Built from the same four fields that equals compares; 1231 and 1237 encode the booleans as
     * Boolean.hashCode does.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (mHw == null ? 0 : mHw.hashCode());
        result = prime * result + (mIsExchanged ? 1231 : 1237);
        result = prime * result + (mIsFlashed ? 1231 : 1237);
        result = prime * result + (mSw == null ? 0 : mSw.hashCode());
        return result;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal. The GWT part, colours,
     * order, strategy and factory part are not compared.
     */
    @Override
    public boolean equals(final Object pOtherObject) {
        if (this == pOtherObject) {
            return true;
        }
        if (pOtherObject == null) {
            return false;
        }
        if (getClass() != pOtherObject.getClass()) {
            return false;
        }
        Sollkennung other = (Sollkennung) pOtherObject;
        if (mHw == null) {
            if (other.mHw != null) {
                return false;
            }
        }
        else {
            if (!mHw.equals(other.mHw)) {
                return false;
            }
        }
        if (mIsExchanged != other.mIsExchanged) {
            return false;
        }
        if (mIsFlashed != other.mIsFlashed) {
            return false;
        }
        if (mSw == null) {
            if (other.mSw != null) {
                return false;
            }
        }
        else {
            if (!mSw.equals(other.mSw)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("Sollkennung:");
        buffer.append(" BNTN: ").append(mHw.getBordnetzteilnehmer());
        buffer.append(" DA: ").append(mHw.getDiagnoseadresseHex());
        buffer.append(" HW: ").append(mHw.getIStufe());
        buffer.append(" SW: ").append(mSw.getIStufe());

        return buffer.toString();
    }
    
    /**
     * Callers must check hasFatalColourError first. A hardware part that is not an all-colours
     * part gives null. Factory strategies choose by factory colour alone. Other strategies use the
     * actual and factory colours, and a null result there is logged and returned, so the neutral
     * part is ordered.
     */
    public Farbteil getFarbteil () {
        Precondition.state(!hasFatalColourError(),
                "Must only request colour part for production if it is available");
        
        final Hundertprozenter hp = getHundertprozenterHw();
        if (!hp.isAllefarbenteil()) {
            return null;
        }
        
        if (mStrategy.isWerksStrategy()) {
            return hp.getFarbteil(mWerksFarbe);
        }

        final Farbteil farbteil = hp.getFarbteil(mIstFarbe, mWerksFarbe);
        
        if (farbteil == null) {
            sLOG.warn("The colour neutral LV with SNR "
                    + hp.getSachnummer() + " should have "
                    + "exactly one colour part, but not for the given colour. "
                    + "We order the neutral part instead.");
        }
        
        return farbteil;
    }
    
    /**
     * Service strategies never report this error. Otherwise the error is an all-colours hardware
     * part that has no colour part for the factory colour.
     */
    public boolean hasFatalColourError () {
        if (mStrategy.isServiceStrategy()) {
            return false;
        }
        
        final Hundertprozenter hp = getHundertprozenterHw();

        return hp.isAllefarbenteil() && hp.getFarbteil(mWerksFarbe) == null;
    }

    /**
     * Info is built only for a software part marked as BEGU-relevant; a null or non-relevant part
     * gives null.
     */
    public BEGUInfo getBeguInfoSW() {
        if (mSw != null && mSw.isBeguRelevant()) {
            return new BEGUInfo(mSw, mFahrzeugauftrag, mStrategy);
        }
        return null;
    }

}
