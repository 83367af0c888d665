/*
 * Tests how a caller uses the v4 Auswertelogik: start, stop, installation info, BRV lookup by
 * vehicle type, and the I-Stufen queries. All tests share one directory built once with
 * TestWissensbasis, holding the knowledge bases F020 and G030 in subdirectories. Each test starts
 * its own adapter and stops it in a finally block, so a failed assertion still releases the
 * knowledge bases for the next test.
 */
package com.torvatec.kis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.Auswertelogik;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisAbfrageBRV;
import com.torvatec.kis.v4.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.v4.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.v4.export.ErgebnisStart;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.InformationWissensbasis;
import com.torvatec.kis.v4.export.Registry;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Start, stop and the first queries of the v4 API, called the way a caller does, on a directory
 * holding two knowledge bases (F020 and G030).
 */
public class KisAlAdapterStartTest
{
    @ClassRule
    public static final TemporaryFolder sTemp = new TemporaryFolder();

    /**
     * Parent directory of the F020 and G030 subdirectories; starting on it loads both knowledge
     * bases, starting on a subdirectory loads one.
     */
    private static File sWbs;

    @BeforeClass
    public static void createWissensbasen() throws Exception
    {
        sWbs = sTemp.newFolder("wbs");
        // F020 gets types 1A11 and 1A12 and three I-Stufen; the third is recognisable but not
        // programmable, which the I-Stufen test relies on.
        new TestWissensbasis("F020").typ("1A11", "1A12").istufe("F020-17-03-500", true)
                .istufe("F020-17-07-510", true).istufe("F020-18-03-520", false).create(new File(sWbs, "F020"));
        TestWissensbasis g030 = new TestWissensbasis("G030").typ("2B21").istufe("G030-18-03-500", true)
                .istufe("G030-18-07-510", false);
        // Must come before create, because create saves the same information entity object; G030
        // then reports major version 5 where F020 keeps 1 from the constructor.
        g030.getInformation().setMajorVersion(5);
        g030.create(new File(sWbs, "G030"));
    }

    /**
     * Asserts success first, with the error text as message, and then collects the names into a
     * TreeSet, so the expected string is sorted and does not depend on the order the query
     * returns.
     */
    private static Set<String> namen(final ErgebnisAbfrageIStufen pErgebnis)
    {
        assertTrue(pErgebnis.getFehlerText(), pErgebnis.isOK());
        Set<String> namen = new TreeSet<String>();
        for (IStufe istufe : pErgebnis.getIStufen())
        {
            namen.add(istufe.getBezeichner());
        }
        return namen;
    }

    @Test
    public void startStop() throws Exception
    {
        Auswertelogik al = new KisAlAdapter();
        // An empty directory holds no knowledge base, so start is expected to fail with
        // PU_FEHLT_VERZEICHNIS.
        assertEquals(Ergebnis.PU_FEHLT_VERZEICHNIS, al.start(sTemp.newFolder("leer")).getFehlerCode());

        File f020 = new File(sWbs, "F020");
        ErgebnisStart start = al.start(f020);
        assertTrue(start.getFehlerText(), start.isOK());
        assertEquals(1, al.getInstallationsinformation().getInfosWissensbasen().length);
        // A successful start leaves KIS.lck in the knowledge base directory; stop must remove it
        // and empty the installation information again.
        assertTrue(new File(f020, "KIS.lck").exists());

        assertTrue(al.stop().isOK());
        assertEquals(0, al.getInstallationsinformation().getInfosWissensbasen().length);
        assertFalse(new File(f020, "KIS.lck").exists());
    }

    @Test
    public void installationsinformationUeberRegistry()
    {
        // Same API as the other tests, but the implementation is fetched from the Registry instead
        // of being constructed.
        Auswertelogik al = (Auswertelogik) Registry.getInstance().get(Auswertelogik.class);
        assertTrue(al.start(sWbs).isOK());
        try
        {
            ErgebnisAbfrageInstallationsinformation info = al.getInstallationsinformation();
            assertEquals("4.0.0 2026-12-12", info.getALHauptVersion() + "." + info.getALUnterVersion() + "."
                    + info.getALPatchVersion() + " " + info.getALDatum());
            Set<String> wbs = new TreeSet<String>();
            for (InformationWissensbasis wb : info.getInfosWissensbasen())
            {
                // For F020 this gives "F020 1.2 2.7.0 WB F020": versions 1 and 2 from the
                // TestWissensbasis constructor, schema 2.7.0, initiator "WB " plus the BRV.
                wbs.add(wb.getBaureihenverbund() + " " + wb.getHauptVersion() + "." + wb.getUnterVersion() + " "
                        + wb.getSchemaHauptVersion() + "." + wb.getSchemaUnterVersion() + "."
                        + wb.getSchemaPatchVersion() + " " + wb.getNameInitiator());
            }
            assertEquals("[F020 1.2 2.7.0 WB F020, G030 5.2 2.7.0 WB G030]", wbs.toString());
        }
        finally
        {
            al.stop();
        }
    }

    @Test
    public void brvZuFahrzeugtyp()
    {
        Auswertelogik al = new KisAlAdapter();
        assertTrue(al.start(sWbs).isOK());
        try
        {
            // 1A12 was added to the EBR of F020, and 2B21 to G030; a type in neither knowledge
            // base yields PU_KONTEXT_WB_TYP instead of a BRV.
            ErgebnisAbfrageBRV brv = al.getBRVZuFahrzeugtyp("1A12");
            assertEquals("F020", brv.getBRV());
            assertEquals("G030", al.getBRVZuFahrzeugtyp("2B21").getBRV());
            assertEquals(Ergebnis.PU_KONTEXT_WB_TYP, al.getBRVZuFahrzeugtyp("9Z99").getFehlerCode());
        }
        finally
        {
            al.stop();
        }
    }

    @Test
    public void erkennbareUndProgrammierbareIStufen()
    {
        Auswertelogik al = new KisAlAdapter();
        assertTrue(al.start(sWbs).isOK());
        try
        {
            // Recognisable lists every I-Stufe of the BRV; programmable drops the ones created
            // with false, e.g. F020-18-03-520. A BRV with no loaded knowledge base (H040) yields
            // PU_KONTEXT_WB_BRV.
            assertEquals("[F020-17-03-500, F020-17-07-510, F020-18-03-520]",
                    namen(al.getErkennbareIStufen("F020")).toString());
            assertEquals("[F020-17-03-500, F020-17-07-510]", namen(al.getProgrammierbareIStufen("F020")).toString());
            assertEquals("[G030-18-03-500, G030-18-07-510]", namen(al.getErkennbareIStufen("G030")).toString());
            assertEquals("[G030-18-03-500]", namen(al.getProgrammierbareIStufen("G030")).toString());
            assertEquals(Ergebnis.PU_KONTEXT_WB_BRV, al.getErkennbareIStufen("H040").getFehlerCode());
        }
        finally
        {
            al.stop();
        }
    }
}
