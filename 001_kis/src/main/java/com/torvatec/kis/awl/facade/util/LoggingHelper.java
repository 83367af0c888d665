/*
 * Renders facade results as text and writes them to the logger the caller passes in. Each method
 * first checks isInfoEnabled and builds no strings when INFO is off. The results are printed
 * through ValueObjectHelper.print, except the technical units in logResultSoftwareZuIStufe, which
 * are appended through their own toString.
 */
package com.torvatec.kis.awl.facade.util;

import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import org.apache.log4j.Logger;

public final class LoggingHelper
{
	private LoggingHelper()
	{
	}

	public static void logResultBerechneSollverbauung(ErgebnisSollverbauungsberechnung pBack, Logger pLogger)
	{
		if (!pLogger.isInfoEnabled())
			return;
		StringBuilder sbuf = new StringBuilder();
		// Writes one log entry per Sollverbauung, so two Sollverbauungen give entries headed
		// "result 0" and "result 1".
		for (int i = 0; i < pBack.getSollverbauungen().length; i++)
		{
			Sollverbauung sollverbauung = pBack.getSollverbauungen()[i];
			sbuf.append("berechneSollverbauung result ").append(i).append(":\n");
			sbuf.append("SVT:\n").append(ValueObjectHelper.print(sollverbauung.getSystemverbautabelle()));
			sbuf.append("Bestellliste:\n").append(ValueObjectHelper.print(sollverbauung.getBestellListe()));
			// The FSC table is optional and is left out when it is null.
			if (sollverbauung.getFSCTabelle() != null)
				sbuf.append("FSC-Tabelle:\n").append(ValueObjectHelper.print(sollverbauung.getFSCTabelle()));
			if (pLogger.isInfoEnabled())
				pLogger.info(sbuf.toString());
			// Clears the buffer so the next Sollverbauung starts a new entry.
			sbuf.setLength(0);
		}
	}

	public static void logResultSoftwareZuIStufe(SoftwareZuIStufe[] pResult, Logger pLogger)
	{
		if (pLogger.isInfoEnabled())
		{
			StringBuilder builder = new StringBuilder();
			for (SoftwareZuIStufe softwareZuIStufe : pResult)
			{
				builder.append("I-Stufe ");
				builder.append(softwareZuIStufe.getIStufe());
				builder.append(": ");

				TechnischeEinheit[] tes = softwareZuIStufe.getTechnischeEinheiten();
				for (int j = 0; j < tes.length; j++)
				{
					// Gives one line per I-Stufe with comma-separated units, such as "I-Stufe X:
					// te1,te2".
					if (j > 0)
						builder.append(',');

					TechnischeEinheit te = tes[j];
					builder.append(te);
				}
				builder.append('\n');
			}
			// Removes the last newline; an empty input array leaves the builder empty, and nothing
			// is removed.
			if (builder.length() > 0)
				builder.deleteCharAt(builder.length() - 1);
			// Written at DEBUG although the guard tests INFO, so the text only shows when DEBUG is
			// enabled as well.
			pLogger.debug("Result SoftwareZuIStufe:\n" + builder.toString());
		}
	}

	public static void logResultGetProgrammierbareSWEs(Systemverbaukennung[] pSVKs, Logger pLogger)
	{
		if (pLogger.isInfoEnabled())
		{
			StringBuilder builder = new StringBuilder();
			for (Systemverbaukennung svk : pSVKs)
				builder.append(ValueObjectHelper.print(svk));
			// Drops the last character of the combined print output when there is any output.
			if (builder.length() > 0)
				builder.deleteCharAt(builder.length() - 1);
			pLogger.info("Result getProgrammierbareSWEs:\n" + builder.toString());
		}
	}

	/**
	 * Formats its output in the same way as logResultGetProgrammierbareSWEs; only the heading
	 * differs.
	 */
	public static void logResultGetAllSWEsForOneIStufe(Systemverbaukennung[] pSVKs, Logger pLogger)
	{
		if (pLogger.isInfoEnabled())
		{
			StringBuilder builder = new StringBuilder();
			for (Systemverbaukennung svk : pSVKs)
				builder.append(ValueObjectHelper.print(svk));
			if (builder.length() > 0)
				builder.deleteCharAt(builder.length() - 1);
			pLogger.info("Result getAllSWEsForOneIStufe:\n" + builder.toString());
		}
	}
}
