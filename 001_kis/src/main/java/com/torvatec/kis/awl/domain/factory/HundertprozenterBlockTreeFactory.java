package com.torvatec.kis.awl.domain.factory;

import com.torvatec.kis.awl.domain.EagerHundertprozenterBlockTree;
import com.torvatec.kis.awl.domain.HundertprozenterBlockTree;
import com.torvatec.kis.awl.domain.IterativeHundertprozenterBlockTree;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;

import java.util.HashSet;

/**
 * Factory to provide different HundertprozenterBlockTree
 * implementations.
 * 
 */
public final class HundertprozenterBlockTreeFactory {

    /**
     * Not instantiable; use the static factory method.
     */
    private HundertprozenterBlockTreeFactory() { }

    /**
     * Generates a HundertprozenterBlockTree corresponding to the given parameters.
     * For MONTAGEFORTSCHRITT an iterative implementation is chosen.
     * For all other strategies an eager implementation is chosen.
     * 
     * @param pFactoryParameterSet
     * @param pFlashstrategyEnum
     * @return HundertprozenterBlockTree
     */
    public static HundertprozenterBlockTree createIdentificationTree(FactoryParameterSet pFactoryParameterSet, FlashstrategyEnum pFlashstrategyEnum) {
        // Only MONTAGEFORTSCHRITT gets the iterative tree. Any other strategy, including a null
        // one, goes to the eager branch, and a null strategy then throws on isServiceStrategy().
        if (pFlashstrategyEnum == FlashstrategyEnum.MONTAGEFORTSCHRITT) {
            return new IterativeHundertprozenterBlockTree(pFactoryParameterSet.getRoot(), pFactoryParameterSet.getFahrzeugauftrag(), pFactoryParameterSet.getZielIStufe(), pFlashstrategyEnum.isServiceStrategy(), pFactoryParameterSet.isConsiderExtendedValid());
        } else {
            // A new empty HashSet per call, so trees never share this set. The extended-valid flag
            // from the parameter set is ignored here.
            return new EagerHundertprozenterBlockTree(pFactoryParameterSet.getRoot(), pFactoryParameterSet.getFahrzeugauftrag(), pFactoryParameterSet.getZielIStufe(), pFlashstrategyEnum.isServiceStrategy(), new HashSet<>());
        }
    }

}
