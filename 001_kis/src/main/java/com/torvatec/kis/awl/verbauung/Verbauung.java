/*
 * Keeps the list of installation errors shared by Soll- and Testverbauung. init replaces the list
 * with a copy of the one passed in, the create methods append a new error, and the getter returns
 * a copy, so callers cannot change the list through the getter.
 */
package com.torvatec.kis.awl.verbauung;

import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Common abstract base class for Soll- and Testverbauung.
 */
public abstract class Verbauung
{

    /** Verbauungsfehlerliste, in die auftretende Fehler gespeichert werden koennen */
    protected List<VerbauungsFehlerBO> mVerbauungsFehler = new ArrayList<VerbauungsFehlerBO>();

    /**
     * Initialisieren der Verbauungsfehler
     * 
     * @param pVerbauungsFehler bereits existierende Verbauungsfehler, die uebernommen werden
     * 
     * @return diese Verbauung
     */
    public Verbauung init(List<VerbauungsFehlerBO> pVerbauungsFehler)
    {
        // Copying keeps later additions from reaching the caller's list.
        mVerbauungsFehler = new ArrayList<VerbauungsFehlerBO>(pVerbauungsFehler);
        return this;
    }

    public VerbauungsFehlerBO createVerbauungsFehler(int pDA, VerbauungsFehlerTypEnum pTyp, Object[] pMsgParameters)
    {
        // Creates the error without extra info entries.
        return createVerbauungsFehler(pDA, pTyp, pMsgParameters, null);
    }

    public VerbauungsFehlerBO createVerbauungsFehler(int pDA, VerbauungsFehlerTypEnum pTyp, Object[] pMsgParameters,
            Map<VerbauungsFehlerKeyEnum, Object> pFehlerInfo)
    {
        VerbauungsFehlerBO error = new VerbauungsFehlerBO(pDA, pTyp, pMsgParameters);

        // A null map means no extra info, and the error is still recorded.
        if (pFehlerInfo != null)
        {
            for (Map.Entry<VerbauungsFehlerKeyEnum, Object> entry : pFehlerInfo.entrySet())
            {
                error.addFehlerInfo(entry.getKey(), entry.getValue());
            }
        }
        mVerbauungsFehler.add(error);
        return error;
    }


    /**
     * @return Liste der Verbauungsfehler
     */
    public List<VerbauungsFehlerBO> getVerbauungsFehler()
    {
        // A copy, so adding to the returned list does not change this instance.
        return new ArrayList<VerbauungsFehlerBO>(mVerbauungsFehler);
    }

    public boolean hasErrors()
    {
        return !mVerbauungsFehler.isEmpty();
    }

}
