package com.torvatec.kis.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Process-wide registry of named Statistic objects; entries are never removed.
 */
public final class StatisticFactory {

    private static final Map sKey2Statistic = new HashMap();

    // p r i v a t e   c o n s t r u c t o r ------------------------------------------------------------------------------

    private StatisticFactory() {}


    // p u b l i c   i n t e r f a c e ------------------------------------------------------------------------------

    public static synchronized String[] getKeys() {
        // Snapshot of the names taken under the class lock, so later additions do not affect the
        // returned array.
        String[] back = new String[sKey2Statistic.size()];
        int i = 0;
        Iterator it = sKey2Statistic.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            back[i++] = name;
        }
        return back;
    }

    /**
     * Returns the same instance for the same name, creating it on first request; the lock makes
     * creation happen once.
     */
    public static synchronized Statistic getStatistic(String pName) {
        if (pName == null) {
            throw new IllegalArgumentException("name must not be null");
        }
        Statistic back = (Statistic) sKey2Statistic.get(pName);
        if (back == null) {
            back = new Statistic(pName);
            sKey2Statistic.put(pName, back);
        }
        return back;
    }
}
