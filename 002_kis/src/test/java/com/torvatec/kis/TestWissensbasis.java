package com.torvatec.kis;

import com.torvatec.kis.awl.data.*;

import java.io.File;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.EntityMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.tool.hbm2ddl.SchemaExport;

/**
 * Builds a small knowledge base for the tests of part 002: the HSQLDB 1.8 file database
 * <code>&lt;dir&gt;/KIS.*</code> with CACHED tables (else there is no KIS.data), the tables made by
 * SchemaExport from the shipped mappings, and rows saved as entity objects.
 * <pre>
 *   TestWissensbasis wb = TestWissensbasis.create(root, "E060");   // root/E060, BRV row, version row
 *   wb.fahrzeugtyp("VA12");
 *   IStufeBE iStufe = wb.iStufe("E060-06-03-500", true);
 *   wb.save(anyEntity);   // save referenced entities first; an id left 0 gets the next free one
 *   wb.close();           // commits and shuts the database down
 * </pre>
 */
public class TestWissensbasis {

  /** The 26 entity classes SessionHelper maps. */
  private static final Class[] ENTITIES = new Class[] {VersionWissensbasisBE.class, FahrzeugtypBE.class,
      IStufeBE.class, KonfigurationstermBE.class, LogistischeVerwendungBE.class, LogistischesTeilBE.class,
      BordnetzteilnehmerBE.class, TechnischeVerwendungBE.class, TechnischeEinheitBE.class, VerlGueltBntnBE.class,
      RueckGueltBntnBE.class, ZusBauKomp1BE.class, ZusBauKomp2aBE.class, ZusBauKomp2bBE.class, ZusBauKomp3BE.class,
      UebKomp1BE.class, UebKomp2aBE.class, UebKomp2bBE.class, UebKomp3BE.class, FRLRMappingBE.class,
      CAFMappingBE.class, FzgBauKompABE.class, BrvBE.class, EbrBE.class, LieferumfangBE.class, AlternativeBE.class};

  private final File mDir;
  private final Connection mConnection;
  private final SessionFactory mFactory;
  private final Session mSession;
  private final Transaction mTxn;
  private final Map mMaxIds = new HashMap();
  private BrvBE mBRV;
  private VersionWissensbasisBE mVersion;
  private int mIStufen;

  /**
   * Creates the empty tables in <code>pDir/KIS.*</code>.
   */
  public TestWissensbasis(File pDir) throws Exception {
    mDir = pDir;
    pDir.mkdirs();
    String url = "jdbc:hsqldb:" + pDir.getPath() + File.separator + "KIS";
    Class.forName("org.hsqldb.jdbcDriver");
    mConnection = DriverManager.getConnection(url, "sa", "");
    // Must run before SchemaExport, since the setting only applies to tables created after it.
    execute("SET PROPERTY \"hsqldb.default_table_type\" 'cached'");
    Configuration cfg = new Configuration();
    for (int i = 0; i < ENTITIES.length; i++) {
      cfg.addClass(ENTITIES[i]);
    }
    cfg.setProperty("hibernate.connection.url", url);
    // Creates the tables on this connection without printing the script. The session factory below
    // opens its own connections to the same URL.
    new SchemaExport(cfg, mConnection).create(false, true);
    mFactory = cfg.buildSessionFactory();
    mSession = mFactory.openSession();
    mTxn = mSession.beginTransaction();
  }

  /**
   * Creates <code>pRoot/pBRV</code> holding the one BRV and the version row (version 1.2.3); iStufe()
   * keeps its I-Stufen counts and lead I-Stufe (the latest) up to date.
   */
  public static TestWissensbasis create(File pRoot, String pBRV) throws Exception {
    TestWissensbasis wb = new TestWissensbasis(new File(pRoot, pBRV));
    wb.mBRV = new BrvBE();
    wb.mBRV.setName(pBRV);
    // Saved first because every I-Stufe made by iStufe() refers to this BRV.
    wb.save(wb.mBRV);
    wb.mVersion = new VersionWissensbasisBE(1, 1, 1, 2, 3, Date.valueOf("2006-10-20"), "WB " + pBRV, 2, 0, 1, 1,
        null, 1, 0, "", pBRV);
    wb.save(wb.mVersion);
    return wb;
  }

  public BrvBE getBRV() {
    return mBRV;
  }

  /** The version row of create(); changes made before close() are stored. */
  public VersionWissensbasisBE getVersion() {
    return mVersion;
  }

  public IStufeBE iStufe(String pName, boolean pProgrammable) {
    IStufeBE iStufe = new IStufeBE();
    iStufe.setName(pName);
    iStufe.setBRV(mBRV);
    iStufe.setProgrammable(pProgrammable);
    save(iStufe);
    // Only objects from create() have a version row; with the plain constructor the counts are not
    // kept. For example, iStufe("a", true) then iStufe("b", false) raise IStufenCount to 2 and the
    // programmable count by 1, leaving "b" as lead I-Stufe.
    if (mVersion != null) {
      mIStufen++;
      mVersion.setIStufenCount(mIStufen);
      mVersion.setProgrammableIStufenCount(mVersion.getProgrammableIStufenCount() + (pProgrammable ? 1 : 0));
      mVersion.setLeadIStufe(pName);
    }
    return iStufe;
  }

  public FahrzeugtypBE fahrzeugtyp(String pName) {
    FahrzeugtypBE typ = new FahrzeugtypBE();
    typ.setName(pName);
    save(typ);
    return typ;
  }

  public KonfigurationstermBE konfigurationsterm(String pTerm) {
    KonfigurationstermBE term = new KonfigurationstermBE();
    term.setName(pTerm);
    save(term);
    return term;
  }

  /**
   * Saves the entities in the given order; an id left 0 is set to one above the highest id of
   * its class so far.
   */
  public Object save(Object pEntity) {
    ClassMetadata meta = mFactory.getClassMetadata(pEntity.getClass());
    // The mapped id must be an Integer; any other id type fails this cast.
    int id = ((Integer) meta.getIdentifier(pEntity, EntityMode.POJO)).intValue();
    Integer max = (Integer) mMaxIds.get(pEntity.getClass());
    if (id == 0) {
      // Counters are kept per runtime class. For example, explicit ids 5 then 0 give 5 and 6,
      // while an explicit id at or below the highest is used as given.
      id = max == null ? 1 : max.intValue() + 1;
      meta.setIdentifier(pEntity, new Integer(id), EntityMode.POJO);
    }
    if (max == null || id > max.intValue()) {
      mMaxIds.put(pEntity.getClass(), new Integer(id));
    }
    // The row reaches the database at the latest on commit in close().
    mSession.save(pEntity);
    return pEntity;
  }

  /**
   * Commits the rows and shuts the database down; the directory then holds KIS.properties,
   * KIS.script and KIS.data.
   */
  public File close() throws Exception {
    // Commit before closing the session, and SHUTDOWN only after the factory is closed, so the
    // rows are in the files before the connection goes.
    mTxn.commit();
    mSession.close();
    mFactory.close();
    execute("SHUTDOWN");
    mConnection.close();
    return mDir;
  }

  private void execute(String pSQL) throws Exception {
    Statement st = mConnection.createStatement();
    st.execute(pSQL);
    st.close();
  }
}
