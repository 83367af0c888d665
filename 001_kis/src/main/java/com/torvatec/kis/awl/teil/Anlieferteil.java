package com.torvatec.kis.awl.teil;

import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.util.Precondition;

/**
 * Anlieferteile sind die Bestandteile der Lieferumfänge, die direkt mit KIS zusammenhängen bzw. im Data Mapping
 * abgebildet sind.
 *
 * @see VTAlternativeInfo
 */
@StatefulPrototypeBean
public class Anlieferteil extends LVTeil {

    /**
     * Anlieferteil initialisieren.
     *
     * @param pLvBE LV fuer den Anlieferteil
     * @return self
     */
    @Override
    public Anlieferteil init(LogistischeVerwendungBE pLvBE) {
        // The base init runs first so the null check on the LV happens before isAnlieferTeil is
        // called on it.
        super.init(pLvBE);
        Precondition.state(pLvBE.isAnlieferTeil(), "LV must be an Anlieferteil: " + pLvBE);
        return this;
    }

    /**
     * Calls the checked init first, so a non-Anlieferteil LV fails before any VT info is set.
     */
    public Anlieferteil init(LogistischeVerwendungBE pLvBE, VTAlternativeInfo pVtAlternativeInfo) {
        init(pLvBE);
        setVtAlternativeInfo(pVtAlternativeInfo);
        return this;
    }
}
