/*
 * Command-line example that starts the Auswertelogik on the path given as first argument. It
 * prints the AL version, then for each loaded knowledge base its versions and its recognisable
 * I-Stufen. The adapter is stopped in a finally block after a successful start.
 */
package com.torvatec.kis.example;

import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.Auswertelogik;
import com.torvatec.kis.v4.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.v4.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.v4.export.ErgebnisStart;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.InformationWissensbasis;

import java.io.File;

/**
 * Shortest start of the Auswertelogik: starts on a knowledge base (or a directory of knowledge
 * bases) given as first argument, prints the installation information and the recognisable
 * I-Stufen of each knowledge base, and stops.
 */
public final class KisStart
{
    private KisStart()
    {}

    public static void main(final String[] pArgs)
    {
        Auswertelogik al = new KisAlAdapter();
        ErgebnisStart start = al.start(new File(pArgs[0]));
        // On a failed start only the error code and text are printed; the return comes before the
        // try, so stop is not called.
        if (start.isNOK())
        {
            System.out.println("start: " + start.getFehlerCode() + " " + start.getFehlerText());
            return;
        }
        try
        {
            ErgebnisAbfrageInstallationsinformation info = al.getInstallationsinformation();
            System.out.println("KIS-AL " + info.getALHauptVersion() + "." + info.getALUnterVersion() + "."
                    + info.getALPatchVersion() + " (" + info.getALDatum() + ")");
            for (InformationWissensbasis wb : info.getInfosWissensbasen())
            {
                String brv = wb.getBaureihenverbund();
                System.out.println("WB " + brv + " " + wb.getHauptVersion() + "." + wb.getUnterVersion() + "."
                        + wb.getPatchVersion() + ", Schema " + wb.getSchemaHauptVersion() + "."
                        + wb.getSchemaUnterVersion() + "." + wb.getSchemaPatchVersion());
                // The BRV named in the installation information is the key for the I-Stufen query.
                // A failure is printed and the loop moves on, so one bad knowledge base does not
                // hide the others.
                ErgebnisAbfrageIStufen istufen = al.getErkennbareIStufen(brv);
                if (istufen.isNOK())
                {
                    System.out.println(brv + ": " + istufen.getFehlerCode() + " " + istufen.getFehlerText());
                    continue;
                }
                for (IStufe istufe : istufen.getIStufen())
                {
                    System.out.println(brv + ": " + istufe.getBezeichner());
                }
            }
        }
        finally
        {
            // Runs even if printing throws, so the started knowledge bases are released.
            al.stop();
        }
    }
}
