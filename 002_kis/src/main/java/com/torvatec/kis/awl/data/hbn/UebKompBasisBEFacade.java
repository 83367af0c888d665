/*
 * Keeps a small least-recently-used cache of result lists for subclasses, keyed by the current
 * session's database URL together with a set of BNTN values. getCachedList returns the stored list
 * or null on a miss, and setCachedList stores a list under the same key. Both methods read the
 * database URL from SessionHelper at call time, so a lookup only hits an entry stored while the
 * same URL was current. clearCaches empties the superclass caches and this map, and every access
 * to the map goes through synchronized instance methods.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hibernate-based base facade for UebKompBasis lookups.
 * Caches result lists per database URL and set of BNTNs.
 *
 */
public class UebKompBasisBEFacade extends BEFacade
{
    // cache config
    private static final int MAX_ENTRIES = 10;
    /**
     * Used only when constructing the cache map.
     */
    private static final float LOAD_FACTOR = 0.75f;

    // map ListCacheKey (DB URL, BNTNs) --> List, least recently accessed entries are evicted
    private Map mListCache = new LinkedHashMap(MAX_ENTRIES + 1, LOAD_FACTOR, true)
    {
        @Override
        public boolean removeEldestEntry(Map.Entry eldest)
        {
            // The map is built in access order, so the eldest entry is the least recently read or
            // written one; with MAX_ENTRIES at 10, an eleventh distinct key drops that entry and
            // the size stays at 10.
            return size() > MAX_ENTRIES;
        }
    };

    public synchronized void clearCaches()
    {
        // Clears the inherited caches before this class's own list cache.
        super.clearCaches();
        mListCache.clear();
    }

    protected synchronized List getCachedList(Set pBNTNs)
    {
        if (pBNTNs == null)
        {
            throw new IllegalArgumentException("BNTNs must not be null");
        }

        String DBURL = SessionHelper.currentDBURL();

        ListCacheKey key = new ListCacheKey(DBURL, pBNTNs);
        // A get on an access-ordered LinkedHashMap also marks the entry as most recently used, so
        // reads affect eviction as well as writes.
        List back = (List) mListCache.get(key);

        return back;
    }

    protected synchronized void setCachedList(Set pBNTNs, List pList)
    {
        if (pBNTNs == null)
        {
            throw new IllegalArgumentException("BNTNs must not be null");
        }

        if (pList == null)
        {
            throw new IllegalArgumentException("List must not be null");
        }

        String DBURL = SessionHelper.currentDBURL();

        ListCacheKey key = new ListCacheKey(DBURL, pBNTNs);
        // An equal key replaces the earlier list and counts as a fresh access.
        mListCache.put(key, pList);
    }

    /**
     * Equality combines the URL and the set by content, so two different Set instances holding the
     * same BNTNs hit the same entry; the key keeps the caller's set itself, so that set must not
     * change after use or its hash no longer matches the stored entry.
     */
    static private class ListCacheKey
    {
        private String mDBURL;
        private Set mBNTNs;

        ListCacheKey(String pDBURL, Set pBNTNs)
        {
            if (pDBURL == null)
            {
                throw new IllegalArgumentException("DBURL must not be null");
            }
            if (pBNTNs == null)
            {
                throw new IllegalArgumentException("BNTNs must not be null");
            }
            mDBURL = pDBURL;
            mBNTNs = pBNTNs;
        }

        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ListCacheKey that = (ListCacheKey) o;

            if (!mBNTNs.equals(that.mBNTNs)) return false;
            if (!mDBURL.equals(that.mDBURL)) return false;

            return true;
        }

        public int hashCode()
        {
            int result;
            result = mDBURL.hashCode();
            // For example, a URL hash of 3 and a set hash of 5 give 29 * 3 + 5 = 92.
            result = 29 * result + mBNTNs.hashCode();
            return result;
        }
    }
}
