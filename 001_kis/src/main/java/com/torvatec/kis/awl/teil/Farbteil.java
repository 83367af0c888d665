package com.torvatec.kis.awl.teil;

import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Ein Farbteil hat genau eine HWFR-TE (Farbe). Jeder Farbteil laesst sich durch einen
 * sogenannten Hundertprozenter darstellen (<code>getAllfarbenTeil() </code>).
 *
 * @see VTAlternativeInfo
 */
@StatefulPrototypeBean
public class Farbteil extends LVTeil {

    /**
     * This private field hides the protected one of the same name in LVTeil; code in LVTeil uses
     * the inherited field, not this one.
     */
    @Autowired
    private ObjectFactory<Hundertprozenter> mHundertprozenterObjectFactory;

    /**
     * Farbteil initialisieren.
     *
     * @param pLvBE logistische Verwendung fuer den Farbteil
     * @return self
     */
    @Override
    public Farbteil init(LogistischeVerwendungBE pLvBE) {
        // The base init stores the LV; checkIsFarbteil reads it back through getLV, so this order
        // is required.
        super.init(pLvBE);
        getLV().checkIsFarbteil();
        return this;
    }

    /**
     * VT info is set last; setVtAlternativeInfo fails if this part already carries VT info.
     */
    public Farbteil init(LogistischeVerwendungBE pLvBE, VTAlternativeInfo pVtAlternativeInfo) {
        init(pLvBE);
        setVtAlternativeInfo(pVtAlternativeInfo);
        return this;
    }

    /**
     * Liefert die Farbe (HWFR) des Farbteils.
     *
     * @return HWFR.
     */
    public TechnischeEinheitBE getFarbe() {
        // Exactly one HWFR is required: zero or two or more fail the preconditions below, so
        // next() never runs on an empty collection.
        Collection<TechnischeEinheitBE> hwfrs = TechnischeEinheitBE.filterOnFarbe(getTechnischeEinheiten());
        Precondition.state(hwfrs.size() > 0, "A Farbteil must have a HWFR:" + toString());
        Precondition.state(hwfrs.size() < 2, "A Farbteil cannot have more than one HWFR:" + toString());
        return hwfrs.iterator().next();
    }

    /**
     * Liefert den Hundertprozenter des Farbteils.
     *
     * @return  Hundertprozenter.
     */
    public Hundertprozenter getAllfarbenTeil() {
        // The Hundertprozenter inherits this part's VT info, so the colour and Zusatztext survive
        // the switch to the Allfarbenteil.
        return mHundertprozenterObjectFactory.getObject().init(getLV().getAllfarbenTeil(), getVtAlternativeInfo());
    }
}
