/*
 * Entity for a logistic part whose cost getters check the stored values on every read and whose
 * order-list accessors all start from the first entry of its spare-part mappings.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.LogistischesTeilBEBase;
import com.torvatec.kis.util.Precondition;

import java.io.Serializable;
import java.util.Iterator;

/**
 * entity bean (see database table LogistischesTeil)
 */
public class LogistischesTeilBE extends LogistischesTeilBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    public LogistischesTeilBE(final LogistischesTeilBE pSource)
    {
        super(pSource);
    }

    public LogistischesTeilBE()
    {
    }

    /**
     * Each read checks the base value, so a negative stored cost throws on access instead of being
     * returned. getCostFlash applies the same rule.
     */
    @Override
    public int getCostChange()
    {
        final int cost = super.getCostChange();
        Precondition.state(cost >= 0, "cost for a change must be non-negative");
        return cost;
    }

    @Override
    public int getCostFlash()
    {
        final int cost = super.getCostFlash();
        Precondition.state(cost >= 0, "cost for a change must be non-negative");
        return cost;
    }

    /**
     * Returns the first mapping in iterator order, or null when there are none. Each caller below
     * fetches it again through a new iterator, so getBestelllistenLT and getZusatztext look it up
     * twice.
     */
    public BestelllistenMappingBE getBestelllistenMapping()
    {
        Iterator<BestelllistenMappingBE> iterator = getErsatzteileIterator();

        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    public LogistischesTeilBE getBestelllistenLT()
    {
        if (!hasBestelllistenMapping()) return null;
        return getBestelllistenMapping().getErsatzteil();
    }

    public String getZusatztext()
    {
        if (!hasBestelllistenMapping()) return null;
        return getBestelllistenMapping().getZusatztext_ref();
    }

    public boolean hasBestelllistenMapping()
    {
        return getBestelllistenMapping() != null;
    }

    public String getSachnummerAsString()
    {
        return getSNR();
    }
}
