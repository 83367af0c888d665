/*
 * Holds the inputs a HundertprozenterBlock tree is built from: the HundertprozenterBlock root, the
 * FahrzeugauftragBO, the target IStufeBE and the extended-validity flag. The constructor sets them
 * once and the getters only read them; nothing is checked, so nulls pass through unchanged.
 */
package com.torvatec.kis.awl.domain.factory;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.data.IStufeBE;

public class FactoryParameterSet {

    private HundertprozenterBlock mRoot;

    private FahrzeugauftragBO mFahrzeugauftrag;

    private boolean mConsiderExtendedValid;

    private IStufeBE mZielIStufe;

    /**
     * Argument order differs from field order: the target IStufeBE comes third and the boolean
     * last.
     */
    public FactoryParameterSet(HundertprozenterBlock pPRoot,
            FahrzeugauftragBO pPFahrzeugauftrag, IStufeBE pPZielIStufe,
            boolean pConsiderExtendedValid) {
        this.mRoot = pPRoot;
        this.mFahrzeugauftrag = pPFahrzeugauftrag;
        this.mZielIStufe = pPZielIStufe;
        this.mConsiderExtendedValid = pConsiderExtendedValid;
    }

    public boolean isConsiderExtendedValid() {
        return mConsiderExtendedValid;
    }

    public HundertprozenterBlock getRoot() {
        return mRoot;
    }

    public FahrzeugauftragBO getFahrzeugauftrag() {
        return mFahrzeugauftrag;
    }

    public IStufeBE getZielIStufe() {
        return mZielIStufe;
    }
}
