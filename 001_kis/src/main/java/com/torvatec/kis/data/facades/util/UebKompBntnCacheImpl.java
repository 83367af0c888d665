/*
 * Per-thread cache of the ids of Bordnetzteilnehmer that have any UebKomp, answered by a set
 * lookup. fillThreadLocalCache loads the ids from the facade, stores them for the calling thread
 * only and logs the elapsed time. clearThreadLocalCache drops that thread's set. On a thread that
 * has not filled the cache, or has cleared it, every query returns true.
 */
package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.facades.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.util.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@BusinessEntityFacade
public class UebKompBntnCacheImpl implements UebKompBntnCache {
    private static final Logger sLOG = LoggerFactory.create();

    private final ThreadLocal<Set<Integer>> mCache = new ThreadLocal<Set<Integer>>();

    @Autowired
    private BordnetzteilnehmerBEFacade mBordnetzteilnehmerBEFacade;

    @Override
    public void fillThreadLocalCache() {
        final StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        final List<Integer> bntnIds = mBordnetzteilnehmerBEFacade.findBntnIdsWithAnyUebKomp();

        // Replaces any earlier set for this thread, and repeated ids collapse into one entry.
        mCache.set(new HashSet<Integer>(bntnIds));

        stopWatch.stop();
        sLOG.info("Filling thread local cache with " + bntnIds.size() + " BNTN ids (" + "time:" + DurationFormatUtils.formatDurationHMS(stopWatch.getTime()) + ").");
    }

    @Override
    public void clearThreadLocalCache() {
        mCache.remove();
    }

    @Override
    public boolean hasUebKomp(final BordnetzteilnehmerBE pBntn) {
        // The id is unboxed, so the entity must have a non-null id.
        return hasUebKomp(pBntn.getId().intValue());
    }

    @Override
    public boolean hasUebKomp(final Iterable<BordnetzteilnehmerBE> pBntns) {
        // Stops at the first entity that has an UebKomp. An empty iterable gives false, and with
        // no cache filled any non-empty iterable gives true.
        for (final BordnetzteilnehmerBE bntn : pBntns) {
            if (hasUebKomp(bntn)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasUebKomp(final int pBntnId) {
        final Set<Integer> cache = mCache.get();
        // without a filled cache every BNTN is treated as having an UebKomp
        return cache == null || cache.contains(pBntnId);
    }

    /**
     * Replaces the autowired facade; fillThreadLocalCache uses whichever facade is set when it
     * runs.
     */
    public void setBordnetzteilnehmerBEFacade(final BordnetzteilnehmerBEFacade pBordnetzteilnehmerBEFacade) {
        mBordnetzteilnehmerBEFacade = pBordnetzteilnehmerBEFacade;
    }
}
