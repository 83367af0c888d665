package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.VerbauungsFehler;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VerbauungsFehlerVO implements VerbauungsFehler
{

	private final Diagnoseadresse mDA;

	private final VerbauungsFehlerTyp mFehlerTyp;

	private String mFehlerText;

	private final Map<String, Object> mFehlerInfo;

	/**
	 * Konstruktor, bei dem die Parameter von {@link java.text.MessageFormat} verwendet werden, um
	 * den Fehlertext zu erzeugen.
	 * 
	 * @param pDA
	 * @param pTyp
	 * @param pMsgParameters
	 */
	public VerbauungsFehlerVO(Diagnoseadresse pDA, VerbauungsFehlerTyp pTyp, Object[] pMsgParameters)
	{
		Precondition.notNull(pTyp, "Fehlertyp");
		mDA = pDA;
		mFehlerTyp = pTyp;
		// Placeholders left without a matching parameter stay as literal text; a null parameter
		// array leaves the pattern unformatted.
		mFehlerText = MessageFormat.format(pTyp.getFehlerText(), pMsgParameters);
		mFehlerInfo = new HashMap<String, Object>();
	}

	/**
	 * Speichert Fehlerinformationen dieses Fehlers.
	 * 
	 * @param pKey
	 * @param pInfo
	 */
	public void addFehlerInfo(String pKey, Object pInfo)
	{
		mFehlerInfo.put(pKey, pInfo);
	}

	@Override
	public Diagnoseadresse getDiagnoseAdresse()
	{
		return mDA;
	}

	@Override
	public int getFehlerCode()
	{
		return mFehlerTyp.getFehlerCode();
	}

	@Override
	public Map<String, Object> getFehlerInfo()
	{
		// Read-only view; entries can only be added through addFehlerInfo.
		return Collections.unmodifiableMap(mFehlerInfo);
	}

	/**
	 * Setzt einen nach außen nutzbaren Fehlertext.
	 * 
	 * @param pText
	 */
	public void setFehlerText(String pText)
	{
		mFehlerText = pText;
	}

	@Override
	public String getFehlerText()
	{
		return mFehlerText;
	}

	@Override
	public String toString()
	{
		StringBuffer returnBuffer = new StringBuffer();
		// Requires a non-null Diagnoseadresse; the address is printed in hex, e.g. 18 becomes "DA:
		// 0x12".
		returnBuffer.append("DA: 0x" + Integer.toHexString(getDiagnoseAdresse().getDiagnoseadresse()));
		returnBuffer.append(" - " + getFehlerText());
		returnBuffer.append(" Infos: " + mFehlerInfo.keySet());

		return returnBuffer.toString();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mDA == null) ? 0 : mDA.getDiagnoseadresse());
		result = prime * result + ((mFehlerInfo == null) ? 0 : mFehlerInfo.hashCode());
		result = prime * result + ((mFehlerText == null) ? 0 : mFehlerText.hashCode());
		result = prime * result + ((mFehlerTyp == null) ? 0 : mFehlerTyp.getFehlerCode());
		return result;
	}

	@Override
	public boolean equals(Object pOther)
	{
		if (this == pOther)
			return true;
		if (pOther == null || getClass() != pOther.getClass())
			return false;
		VerbauungsFehlerVO that = (VerbauungsFehlerVO) pOther;
		// Compares only the numeric diagnostic address, so both sides must carry a non-null
		// address or this throws; hashCode likewise hashes only the numeric address.
		if (this.getDiagnoseAdresse().getDiagnoseadresse() != that.getDiagnoseAdresse().getDiagnoseadresse())
			return false;
		if (this.getFehlerCode() != that.getFehlerCode())
			return false;
		if (!this.getFehlerText().equals(that.getFehlerText()))
			return false;
		// Both infos must have the same size and this info must be contained in the other one.
		if (this.getFehlerInfo().size() != that.getFehlerInfo().size())
			return false;
		Iterator<String> iterator = this.getFehlerInfo().keySet().iterator();
		while (iterator.hasNext())
		{
			String key = iterator.next();
			if (!that.getFehlerInfo().containsKey(key))
				return false;
			// A null info value stored under a key causes a NullPointerException here.
			if (!this.getFehlerInfo().get(key).equals(that.getFehlerInfo().get(key)))
				return false;
		}
		return true;
	}

}
