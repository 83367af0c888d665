package com.torvatec.kis.awl.exception;

import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.util.Precondition;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes one installation error at a diagnosis address. Message parameters and keyed extra info
 * are kept for building the message later.
 */
public class VerbauungsFehlerBO
{

    private final int mDiagnoseadresse;
    private final VerbauungsFehlerTypEnum mFehlerTyp;
    private final Map<VerbauungsFehlerKeyEnum, Object> mFehlerInfo;
    /**
     * Not final and not checked for null. It holds exactly the array passed in.
     */
    private Object[] mMessageParameters;

    /**
     * Only the error type is required. The diagnosis address is not range-checked here.
     */
    public VerbauungsFehlerBO( final int pDiagnoseadresse, final VerbauungsFehlerTypEnum pTyp, final Object[] pMsgParameters )
    {
        Precondition.notNull( pTyp, "Fehlertyp" );

        mDiagnoseadresse = pDiagnoseadresse;
        mFehlerTyp = pTyp;
        mMessageParameters = pMsgParameters;

        mFehlerInfo = new HashMap<VerbauungsFehlerKeyEnum, Object>();
    }

    /**
     * Zusätzliche Parameter, die zur nachträglichen Erzeugung einer Fehlernachricht erforderlich sind
     *
     * @param pKey
     *            Schlüssel des Zusatzwerts
     * @param pInfo
     *            Zusatzwert
     */
    public void addFehlerInfo( final VerbauungsFehlerKeyEnum pKey, final Object pInfo )
    {
        // A second call with the same key replaces the earlier value. Null values are stored as
        // given.
        mFehlerInfo.put( pKey, pInfo );
    }

    /**
     * Diagnoseadresse des fehlerhaften Objekts
     *
     * @return Diagnoseadresse
     */
    public int getDiagnoseadresse()
    {
        return mDiagnoseadresse;
    }

    /**
     * Fehlertyp des Fehlers
     *
     * @return Fehlertyp
     */
    public VerbauungsFehlerTypEnum getFehlerTyp()
    {
        return mFehlerTyp;
    }

    /**
     * Zusätzliche Parameter, die zur nachträglichen Erzeugung einer Fehlernachricht erforderlich sind
     *
     * @return nicht veränderbare Map mit den zusätzlichen Parametern
     */
    public Map<VerbauungsFehlerKeyEnum, Object> getFehlerInfo()
    {
        // This is a read-only view, not a copy, so entries added later through addFehlerInfo show
        // up in a view obtained earlier.
        return Collections.unmodifiableMap( mFehlerInfo );
    }

    /**
     * Gibt ein Objekt-Array zurück, das alle Parameter enthält, die für das Befüllen der Verbauungsfehlermeldungen benötigt werden
     *
     * @return Objekt-Array mit Verbauungsfehlermeldungsparametern
     */
    public Object[] getMessageParameters()
    {
        // Returns the stored array itself, which may be null. Changes to its elements affect this
        // object.
        return mMessageParameters;
    }

}
