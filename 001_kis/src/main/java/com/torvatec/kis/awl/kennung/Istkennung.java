/*
 * Holds an actual identification for one diagnostic address: a set of technical units, an optional
 * network participant and a set of BEGU units. The technical units can be read as software,
 * hardware, bootloader or colour views built by the TechnischeEinheitBE filters, removed by kind,
 * and compared against a Hundertprozenter. Both sets belong to the instance, and their getters
 * return read-only views.
 */
package com.torvatec.kis.awl.kennung;

import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Istkennung {

    private final int mDiagnoseadresse;
    private final Set<TechnischeEinheitBE> mTechnischeEinheiten;
    private final BordnetzteilnehmerBE mBordnetzteilnehmer;
    private final Set<BEGUTechnischeEinheitBE> mBeguTechnischeEinheiten;
    
    public Istkennung(final int pDiagnoseadresse,
                      final BordnetzteilnehmerBE pBordnetzteilnehmer,
                      final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        mDiagnoseadresse = pDiagnoseadresse;
        mBordnetzteilnehmer = pBordnetzteilnehmer;
        // Copies the input, so later changes to the caller's collection do not reach this object;
        // units that are equal collapse into one.
        mTechnischeEinheiten = new HashSet<TechnischeEinheitBE>(pTechnischeEinheiten);
        mBeguTechnischeEinheiten = new HashSet<BEGUTechnischeEinheitBE>();
    }
    
    
    /**
     * Address-only form: there is no participant and both sets start empty, so isEmpty is true
     * until units are added.
     */
    public Istkennung(final int pDiagnoseadresse) {
        mDiagnoseadresse = pDiagnoseadresse;
        mBordnetzteilnehmer = null;
        mTechnischeEinheiten = new HashSet<TechnischeEinheitBE>();
        mBeguTechnischeEinheiten = new HashSet<BEGUTechnischeEinheitBE>();
    }
    
    public int getDiagnoseadresse() {
        return mDiagnoseadresse;
    }
    
    public String getDiagnoseadresseHex() {
        return HexUtil.to0xTwoDigitHexString(getDiagnoseadresse());
    }
    
    /**
     * Read-only wrapper: removals and additions made through this object still show through it.
     */
    public Set<TechnischeEinheitBE> getTechnischeEinheiten() {
        return Collections.unmodifiableSet(mTechnischeEinheiten);
    }
    
    public Collection<TechnischeEinheitBE> getSoftware() {
        return TechnischeEinheitBE.filterOnSoftware(getTechnischeEinheiten());
    }
    
    public Collection<TechnischeEinheitBE> getHardware() {
        return TechnischeEinheitBE.filterOnHardware(getTechnischeEinheiten());
    }
    
    private Collection<TechnischeEinheitBE> getBootloaders() {
        return TechnischeEinheitBE.filterOnBootloader(mTechnischeEinheiten);
    }
    
    /**
     * Returns the bootloader only when exactly one exists. None and several both give null, so
     * countBootloaders is needed to tell those cases apart.
     */
    public TechnischeEinheitBE getBootloader() {
        final Collection<TechnischeEinheitBE> bootloaders = TechnischeEinheitBE
                .filterOnBootloader(mTechnischeEinheiten);
        if (bootloaders.size() < 1) {
            return null;
        }
        if (bootloaders.size() > 1) {
            return null;
        }
        return bootloaders.iterator().next();
    }
    
    /**
     * Follows Set.removeAll: true if at least one unit was removed. A null collection fails the
     * precondition.
     */
    public boolean removeTEs(final Collection<TechnischeEinheitBE> pTEs) {
        Precondition.notNull(pTEs, "collection of Technische Einheiten");
        return mTechnischeEinheiten.removeAll(pTEs);
    }
    
    public int countBootloaders() {
        return getBootloaders().size();
    }
    
    public void removeHardware() {
        removeTEs(TechnischeEinheitBE.filterOnHardware(mTechnischeEinheiten));
    }
    
    public void removeBootloaders() {
        removeTEs(TechnischeEinheitBE.filterOnBootloader(mTechnischeEinheiten));
    }
    
    public void removeSoftwareWithoutBootloader() {
        removeTEs(TechnischeEinheitBE.filterOnSoftwareWithoutBootloader(mTechnischeEinheiten));
    }
    
    /**
     * Finds the one Farbe in this Istkennung.
     *
     * @return The Technische Einheit or null if there is no Farb-TE or if more
     *         than one exist.
     */
    public TechnischeEinheitBE getColour() {
        final Collection<TechnischeEinheitBE> hwfrs = TechnischeEinheitBE.filterOnFarbe(mTechnischeEinheiten);
        if (hwfrs.size() != 1) {
            return null;
        }
        return hwfrs.iterator().next();
    }
    
    public BordnetzteilnehmerBE getBordnetzteilnehmer() {
        return mBordnetzteilnehmer;
    }
    
    public void addTechnischeEinheit(final TechnischeEinheitBE pTechnischeEinheit) {
        Precondition.notNull(pTechnischeEinheit, "Technische Einheit");
        mTechnischeEinheiten.add(pTechnischeEinheit);
    }
    
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("(");
        buffer.append("DA: ").append(getDiagnoseadresseHex());
        buffer.append(", TEs: ");
        for (final TechnischeEinheitBE te : getTechnischeEinheiten()) {
            buffer.append(te).append(" ");
        }
        buffer.append(")");
        
        return buffer.toString();
    }
    
    /**
     * Both sets count, so an identification holding only BEGU units is not empty.
     */
    public boolean isEmpty() {
        return mTechnischeEinheiten.isEmpty() && mBeguTechnischeEinheiten.isEmpty();
    }
    
    /**
     * Software only has to be a subset of the part's software, while hardware must match in both
     * directions. For example, actual software {S1} against part software {S1,S2} passes, but
     * actual hardware {H1} against part hardware {H1,H2} fails.
     */
    public boolean checkForMatch(final Hundertprozenter pHP) {
        final Collection<TechnischeEinheitBE> istSoftware = getSoftware();
        final Collection<TechnischeEinheitBE> istHardware = getHardware();
        
        final Collection<TechnischeEinheitBE> hpSoftware = pHP.getSoftware();
        final Collection<TechnischeEinheitBE> hpHardware = pHP.getHardware();
        
        if (hpSoftware.containsAll(istSoftware) && hpHardware.containsAll(istHardware)
                && istHardware.containsAll(hpHardware)) {
            return true;
        }
        return false;
    }
    
    /**
     * The same two-way hardware comparison as checkForMatch, with software ignored.
     */
    public boolean checkForHardwareMatch(final Hundertprozenter pHP) {
        final Collection<TechnischeEinheitBE> istHardware = getHardware();
        final Collection<TechnischeEinheitBE> hpHardware = pHP.getHardware();
        
        if (hpHardware.containsAll(istHardware) && istHardware.containsAll(hpHardware)) {
            return true;
        }
        return false;
    }
    
    /**
     * Unlike addTechnischeEinheit, this method does no null check.
     */
    public void addBeguTechnischeEinheit(BEGUTechnischeEinheitBE pBeguTE) {
        mBeguTechnischeEinheiten.add(pBeguTE);
    }
    
    public Set<BEGUTechnischeEinheitBE> getBeguTechnischeEinheiten() {
        return Collections.unmodifiableSet(mBeguTechnischeEinheiten);
    }
}
