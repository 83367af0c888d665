package com.torvatec.kis.awl.behaviour.util;

import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.parser.BooleanExpression;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Cache for Konfigterme. Role: Session Bean
 * State: Manages states
 *
 */
@StatefulBusinessFacade
public class KonfigtermCache {

    /**
     * Holds state per bean instance; both maps grow until clearCaches is called.
     */
    private final Map<String, BooleanExpression> mConfigParserCache = new HashMap<String, BooleanExpression>();
    private final Map<String, Boolean> mEvaluationCache = new HashMap<String, Boolean>();
    private static final Logger sLOG = LoggerFactory.create();
    private static final int TRACING_INTERVAL_SIZE = 100; //each TRACING_INTERVAL_SIZE on trace message
    /**
     * The separator keeps keys apart, e.g. "a"+"bc" and "ab"+"c", as long as neither part contains
     * it. A null FA or term becomes the text "null" in the key.
     */
    private static final String UNIQUE_CONNECTION_STRING = "§§§"; // unique connection string, which can not part of a config term...


    /**
     * Retrieves a BooleanExpression from the cache for a given expression
     *
     * @param pConfigTerm the expression to lookup in the cache
     *
     * @return the BooleanExpression or null
     */
    public BooleanExpression getBooleanExpression(String pConfigTerm) {

        return mConfigParserCache.get(pConfigTerm);
    }



    /**
     * Puts a BooleanExpression to the cache for a given expression.
     *
     * @param pConfigTerm The expression as the key for the cache
     * @param pExpression the BooleanExpression to store
     */
    public void putBooleanExpression(String pConfigTerm, BooleanExpression pExpression) {
        // The size is logged before the put, so the trace fires at sizes 0, 100, 200 and so on.
        if (sLOG.isTraceEnabled() && mConfigParserCache.size() % TRACING_INTERVAL_SIZE == 0) {
            sLOG.trace("mConfigParserCache.size: " + mConfigParserCache.size());
        }

        mConfigParserCache.put(pConfigTerm, pExpression);
    }


    /**
     * Returns the cached evaluation result for a config term and a fa, or null.
     *
     * @param pConfigTerm the config term
     * @param pFA the fa
     *
     * @return the cached result or null if none is cached
     */
    public Boolean getEvaluationResult(String pConfigTerm, String pFA) {
        // null means nothing is cached. A stored Boolean is returned as it is.
        return mEvaluationCache.get(getEvaluationKey(pConfigTerm, pFA));
    }

    /**
     * Puts a evaluation result into the cache.
     *
     * @param pConfigTerm the config term
     * @param pFA the fa
     * @param pValue the evaluation result
     */
    public void putEvaluationResult(String pConfigTerm, String pFA, Boolean pValue) {
        if (sLOG.isTraceEnabled() && mEvaluationCache.size() % TRACING_INTERVAL_SIZE == 0) {
            sLOG.trace("mEvaluationCache.size: " + mEvaluationCache.size());
        }

        mEvaluationCache.put(getEvaluationKey(pConfigTerm, pFA), pValue);
    }

    /**
     * Returns the evaluation key.
     *
     * @param pConfigTerm the config term
     * @param pFA the fa
     *
     * @return the evaluation key
     */
    private String getEvaluationKey(String pConfigTerm, String pFA) {
        return pConfigTerm + UNIQUE_CONNECTION_STRING + pFA;
    }


    /**
     * Removes all data in the cache.
     */
    public void clearCaches() {
        sLOG.debug("Start clearCaches");
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("mEvaluationCache.size: " + mEvaluationCache.size());
            sLOG.debug("mConfigParserCache.size: " + mConfigParserCache.size());
        }

        // Both caches are cleared together, so the parsed expressions and the results from them
        // stay consistent.
        mConfigParserCache.clear();

        mEvaluationCache.clear();
        sLOG.debug("End clearCaches");
    }

}
