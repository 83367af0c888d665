package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.FzgBauKompABE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Session;

/**
 * Facade for the FzgBauKompABE entity bean.
 */
public class FzgBauKompABEFacade extends BEFacade implements com.torvatec.kis.awl.data.FzgBauKompABEFacade {
    /**
     * Returns the FzgBauKompA for the given BNTN, IStufeFrom and IStufeBau
     * 
     * @param pBNTN the bor dnetzteilnehmer for which to get the fzgBauKompOut
     * @param pIStufeFrom the I-Stufe of the fahrzeugkompout
     * @param pIStufeBau the Bau-I-Stufe of the fahrzeugkompout
     * @return the FzgBauKompA, or null if not found
     * @throws IllegalArgumentException if a parameter is null
     */
    public synchronized FzgBauKompABE getFzgBauKompABE(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeFrom,
                                          IStufeBE pIStufeBau) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("pBNTN nust not be null");
        }
        if (pIStufeFrom == null) {
            throw new IllegalArgumentException("pIStufeFrom must not be null");
        }
        if (pIStufeBau == null) {
            throw new IllegalArgumentException("pIStufeBau must not be null");
        }
        // The key includes the DB URL so that results from different databases never share a cache
        // entry.
        String dbURL = SessionHelper.currentDBURL();
        FzgBauCacheKey key = new FzgBauCacheKey(dbURL, pBNTN, pIStufeBau, pIStufeFrom);
        FzgBauKompABE bauKomp;
        // mFzgBauCache is a plain HashMap, so this method is synchronized like
        // getCachedList, setCachedList and clearCaches.
        if(mFzgBauCache.containsKey(key)){
            bauKomp = (FzgBauKompABE)mFzgBauCache.get(key);
        }else{
            Session session = SessionHelper.currentSession();
            List bauKomps = session
                    .createQuery(
                                 "from FzgBauKompABE bauKomp where bauKomp.bordnetzTeilnehmer= :bntn and bauKomp.IStufeVon =:istufefrom and bauKomp.IStufeBau =:istufebau")
                    .setParameter("bntn", pBNTN).setParameter("istufefrom", pIStufeFrom)
                    .setParameter("istufebau", pIStufeBau).setCacheable(true).list();
            // A miss is not cached, so an absent combination is queried again on every call.
            if(bauKomps.size() < 1 ){
                return null;
            }
            // When there are duplicates, the first row is kept after the warning. List order is
            // whatever the query returns.
            if (bauKomps.size() > 1) {
                sLogger
                        .warn(new StringBuffer()
                                      .append("DB in unexpected state: Found two FzgBauKomps for the request: BNTN= ")
                                      .append(pBNTN.getBootloaderID()).append("; I-Stufe-From= ")
                                      .append(pIStufeFrom.getName()).append("; I-Stufe-Bau=").append(pIStufeBau.getName())
                                      .toString());
            }
            bauKomp = (FzgBauKompABE)bauKomps.get(0);
            // The cached entity outlives the session it came from. Only clearCaches() removes it.
            mFzgBauCache.put(key, bauKomp);
        }
        return bauKomp;
    }

    /**
     * A cache for caching BNTN, IStufeFrom and IStufe-Bau to speed up the job of 
     * finding fahrzeugKompANeu for the algorithm (needed multiple times)
     */
    private Map mFzgBauCache = new HashMap();

    static Class fzgBauKompABEFacadeClass;
    
    /**
     * The logger's class is resolved through classForName so that the static initializer cannot
     * throw a checked exception.
     */
    private static final Logger sLogger = Logger.getLogger(fzgBauKompABEFacadeClass==null 
    		? (fzgBauKompABEFacadeClass = classForName("com.torvatec.kis.awl.data.hbn.FzgBauKompABEFacade")) :fzgBauKompABEFacadeClass);


    /**
     * Returns a cached list of fzgBauKomps filtered by BNTN, I-Stufe-From and I-Stufe-Bau
     * 
     * @param pBNTN the BNTN
     * @param pIStufeFrom the I-Stufe-From
     * @param pIStufeBau the I-Stufe-Bau
     * @return the list (could be empty or null)
     */
    protected synchronized List getCachedList(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeFrom,
                                              IStufeBE pIStufeBau) {
        String dbURL = SessionHelper.currentDBURL();
        FzgBauCacheKey key = new FzgBauCacheKey(dbURL, pBNTN, pIStufeBau, pIStufeFrom);
        // getFzgBauKompABE and setCachedList store FzgBauKompABE values under the same key type,
        // so a single cached value is returned as a one-element list.
        Object cached = mFzgBauCache.get(key);
        return cached instanceof FzgBauKompABE ? Collections.singletonList(cached) : (List)cached;
    }

    /**
     * Caches the result of a query for all fzgBauKompA filtered by BNTN, I-Stufe-From and I-Stufe-Bau
     * 
     * @param pBNTN the BNTN
     * @param pIStufeFrom the I-Stufe-From
     * @param pIStufeBau the I-Stufe-Bau
     * @param pResult the result to cache (could be null or empty)
     */
    protected synchronized void setCachedList(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeFrom,
                                              IStufeBE pIStufeBau, FzgBauKompABE pResult) {
        String dbURL = SessionHelper.currentDBURL();
        FzgBauCacheKey key = new FzgBauCacheKey(dbURL, pBNTN, pIStufeBau, pIStufeFrom);
        mFzgBauCache.put(key, pResult);
    }
    
    /**
     * Invalidates the cache.
     */
    public synchronized void clearCaches() {
        super.clearCaches();
        // Drops every entry for every database URL.
        mFzgBauCache.clear();
    }

    /**
     * Holds all the stuff the cache should find a thing
     */
    private class FzgBauCacheKey {

        /**
         * The database
         */
        private String mDBURL;

        /**
         * The bntn
         */
        private BordnetzteilnehmerBE mBNTN;

        /**
         * The I-Stufe-From
         */
        private IStufeBE mIStufeFrom;

        /**
         * The I-Stufe-Bau
         */
        private IStufeBE mIStufeBau;

        /**
         * Ctor
         * 
         * @param pDBURL
         * @param pBNTN
         * @param pIStufeBau
         * @param pIStufeFrom
         */
        private FzgBauCacheKey(String pDBURL, BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeBau, IStufeBE pIStufeFrom) {
            mDBURL = pDBURL;
            mBNTN = pBNTN;
            mIStufeBau = pIStufeBau;
            mIStufeFrom = pIStufeFrom;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final FzgBauCacheKey that = (FzgBauCacheKey)o;

            if (!mBNTN.equals(that.mBNTN)) {
                return false;
            }
            if (!mDBURL.equals(that.mDBURL)) {
                return false;
            }
            if (!mIStufeBau.equals(that.mIStufeBau)) {
                return false;
            }
            if (!mIStufeFrom.equals(that.mIStufeFrom)) {
                return false;
            }

            return true;
        }

        /**
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            int result;
            result = mDBURL.hashCode();
            // Order-sensitive combination with multiplier 29. From and Bau are not
            // interchangeable, so swapping them gives a different key.
            result = 29 * result + mBNTN.hashCode();
            result = 29 * result + mIStufeFrom.hashCode();
            result = 29 * result + mIStufeBau.hashCode();
            return result;
        }
    }

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    
}
