package com.torvatec.kis;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.enums.WissensbasisStatusEnum;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.data.facades.util.ConfigurationFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Builds a small knowledge base (HSQLDB file database KIS.properties/.script/.data) for the tests
 * of part 001. The tables come from the shipped mappings (hbm2ddl), the rows are saved as entity
 * objects in one Hibernate session.
 * <p>
 * Usage:
 * <pre>
 * TestWissensbasis wb = new TestWissensbasis("F020").typ("1A11", "1A12")
 *         .istufe("F020-17-03-500", true).istufe("F020-17-07-510", false);
 * wb.add(new XyzBE(...));                       // further entities, saved in this order
 * wb.with(pSession -&gt; ...);                     // or any other work on the session
 * File dir = wb.create(mTemp.newFolder("wb")); // dir is a WB for Auswertelogik.start(dir)
 * </pre>
 * The mandatory rows are made by the constructor: one InformationWissensbasisBE (schema 2.7.0,
 * Werk, FINAL) with the BRV, one BrvBE and one EbrBE (named like the BRV); {@link #typ} and
 * {@link #istufe} add FahrzeugtypBE and IStufeBE rows referring to them.
 */
public class TestWissensbasis
{
    private final InformationWissensbasisBE mInformation;
    private final BrvBE mBrv = new BrvBE();
    private final EbrBE mEbr = new EbrBE();
    /**
     * Keyed by name. A second istufe() with the same name replaces the map entry, but both objects
     * stay in mEntities and are saved.
     */
    private final Map<String, IStufeBE> mIStufen = new LinkedHashMap<String, IStufeBE>();
    /**
     * Saved in list order. Information, BRV and EBR come first so that rows added later can refer
     * to them.
     */
    private final List<Object> mEntities = new ArrayList<Object>();
    private final List<Consumer<Session>> mCallbacks = new ArrayList<Consumer<Session>>();

    /**
     * @param pBrv name of the Baureihenverbund (4 characters)
     */
    public TestWissensbasis(final String pBrv)
    {
        // The 1, 2, 3 show up as WB version "1.2.3" and "WB " + pBrv as the name initiator.
        // KisStartTest and KisAlAdapterStartTest expect both.
        mInformation = new InformationWissensbasisBE(null, WissensbasisVerwendungskennzeichenEnum.VK_WERK, 1, 2, 3,
                new Date(0), "WB " + pBrv, 4, 0, 0, WissensbasisStatusEnum.FINAL, "Test", 2, 1, pBrv + "-17-03-500", pBrv);
        // The schema version is set separately from the constructor; the tests expect "2.7.0".
        mInformation.setSchemaMajorVersion(2);
        mInformation.setSchemaMinorVersion(7);
        mInformation.setSchemaPatchVersion(0);
        mBrv.setName(pBrv);
        mEbr.setName(pBrv);
        // typ() hangs each Fahrzeugtyp on this EBR, which is linked to the BRV here.
        mEbr.setBaureihenverbund(mBrv);
        mEntities.addAll(Arrays.asList(mInformation, mBrv, mEbr));
    }

    /** Adds a FahrzeugtypBE of the EBR for each name. */
    public TestWissensbasis typ(final String... pNamen)
    {
        for (String name : pNamen)
        {
            FahrzeugtypBE typ = new FahrzeugtypBE();
            typ.setName(name);
            typ.setDescription("Typ " + name);
            typ.setEntwicklungsbaureihe(mEbr);
            mEntities.add(typ);
        }
        return this;
    }

    /**
     * Adds an IStufeBE of the BRV.
     *
     * @param pName 14 characters "BRV_-JJ-MM-NNN", e.g. "F020-17-03-500"; NNN gives the I-Stufen number
     */
    public TestWissensbasis istufe(final String pName, final boolean pProgrammable)
    {
        IStufeBE istufe = new IStufeBE();
        istufe.setName(pName);
        istufe.setBRV(mBrv);
        istufe.setSerieneinsatztermin(IStufeBE.extractSerieneinsatzterminFrom(pName));
        // Index 11 onwards is the NNN part: "F020-17-03-500" gives 500. A name shorter than 12
        // characters throws StringIndexOutOfBoundsException, and a non-digit tail throws
        // NumberFormatException.
        istufe.setIStufenNr(Integer.parseInt(pName.substring(11)));
        istufe.setProgrammable(pProgrammable);
        mIStufen.put(pName, istufe);
        mEntities.add(istufe);
        return this;
    }

    /** Adds further entity objects, saved in this order after the ones above. */
    public TestWissensbasis add(final Object... pEntities)
    {
        mEntities.addAll(Arrays.asList(pEntities));
        return this;
    }

    /** Adds a TechnischeVerwendungBE of pTE to pLv, at its Bordnetzteilnehmer and I-Stufe. */
    public TechnischeVerwendungBE tv(final LogistischeVerwendungBE pLv, final TechnischeEinheitBE pTE)
    {
        TechnischeVerwendungBE tv = new TechnischeVerwendungBE();
        // Bordnetzteilnehmer and I-Stufe are copied from pLv so that the TV matches its
        // logistische Verwendung.
        tv.setBordnetzTeilnehmer(pLv.getBordnetzTeilnehmer());
        tv.setIStufe(pLv.getIStufe());
        tv.setTechnischeEinheit(pTE);
        tv.updateLogistischeVerwendung(pLv);
        // Saved at its position in the list, that is after whatever add() or tv() calls came
        // before it.
        mEntities.add(tv);
        return tv;
    }

    /** Runs pWork on the session after all entities are saved (before the commit). */
    public TestWissensbasis with(final Consumer<Session> pWork)
    {
        // Callbacks run in the order added, after every entity is saved and inside the same
        // transaction.
        mCallbacks.add(pWork);
        return this;
    }

    public InformationWissensbasisBE getInformation()
    {
        return mInformation;
    }

    public BrvBE getBrv()
    {
        return mBrv;
    }

    public EbrBE getEbr()
    {
        return mEbr;
    }

    /** @return the I-Stufe added under this name */
    public IStufeBE getIStufe(final String pName)
    {
        return mIStufen.get(pName);
    }

    /**
     * Creates the knowledge base in pDir (a new or empty directory).
     *
     * @return pDir, holding KIS.properties, KIS.script and KIS.data
     */
    public File create(final File pDir) throws Exception
    {
        // the same URL as Wissensbasis uses
        String url = "jdbc:hsqldb:" + pDir.getPath() + File.separator + "KIS;shutdown=true;";
        Configuration cfg = ConfigurationFactory.createConfiguration(url);
        // "create" builds the tables from the mappings when the SessionFactory is built. Tables
        // already in pDir would be dropped, so pDir must be new or empty.
        cfg.setProperty("hibernate.hbm2ddl.auto", "create");
        // an earlier stop() deregistered the HSQLDB driver (MultiWBManager.stop)
        java.sql.DriverManager.registerDriver(org.hsqldb.jdbc.JDBCDriver.driverInstance);
        // schema and CACHED tables (KIS.data) must exist before hbm2ddl runs
        try (Connection con = DriverManager.getConnection(url, "sa", "");
             Statement st = con.createStatement())
        {
            st.execute("SET DATABASE DEFAULT TABLE TYPE CACHED");
            st.execute("CREATE SCHEMA KIS AUTHORIZATION DBA");
        }
        // hbm2ddl runs here, so this must follow the CACHED/SCHEMA statements above.
        SessionFactory factory = cfg.buildSessionFactory();
        try
        {
            Session session = factory.openSession();
            try
            {
                session.beginTransaction();
                for (Object entity : mEntities)
                {
                    session.save(entity);
                }
                for (Consumer<Session> work : mCallbacks)
                {
                    work.accept(session);
                }
                session.getTransaction().commit();
                // SHUTDOWN comes after the commit, so the committed rows are written to the KIS
                // files and the database is closed before Auswertelogik.start opens it.
                session.doWork(pConnection -> pConnection.createStatement().execute("SHUTDOWN"));
            }
            finally
            {
                session.close();
            }
        }
        finally
        {
            factory.close();
        }
        return pDir;
    }
}
