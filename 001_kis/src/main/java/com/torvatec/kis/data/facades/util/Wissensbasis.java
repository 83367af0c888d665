package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.common.transfer.WissensbasisSchemaTO;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.data.facades.BrvBEFacade;
import com.torvatec.kis.data.facades.EbrBEFacade;
import com.torvatec.kis.data.facades.FahrzeugtypBEFacade;
import com.torvatec.kis.data.facades.InformationWissensbasisBEFacade;
import com.torvatec.kis.exception.EntityFacadeMessages;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Represents a WB and also provides access to this WB, so that clients are decoupled from lowlevel details,
 * like database URLs, and so on.
 */
@StatefulPrototypeBean
public class Wissensbasis {
    /** Logger instance for this class. */
    private static final Logger sLOG = LoggerFactory.create();

    /** URI scheme to access the HSQL Java DB engine. */
    public static final String JDBC_HSQL_PREFIX = "jdbc:hsqldb:";

    /**
     * Suffix for the URL to connect to the HSQL Java DB engine.
     * Contains the name of the database and a flag that the db shall be shutdown upon closing the session.
     */
    private static final String JDBC_HSQL_SUFFIX = "KIS;shutdown=true;";

    /**
     * SystemProperty key for a wb list, in which only this exact Major,Minor and Patch Wb versions will be accepted
     * for use.
     */
    private static final String WB_TOLERANCE_RANGE_KEY = "kis.wb.tolerancelist";

    /**
     * Contains a list of WissensbasisVersions, that will be tolerated.
     */
    private static final List<WissensbasisSchemaTO> sWbSchemasToTolerate = getAllTolerableWbSchemaVersions();

    /**
     * The static tolerance list is read from the system property once, when the class is
     * initialised. Setting the property after that has no effect in this JVM.
     */
    @Autowired
    private InformationWissensbasisBEFacade mIWFacade;
    @Autowired
    private FahrzeugtypBEFacade mFTFacade;
    @Autowired
    private BrvBEFacade mBRVFacade;
    @Autowired
    private EbrBEFacade mEbrBEFacade;

    @Autowired
    private SessionHelper mSessionHelper;

    private String mUrl;
    private String mBrv;
    private Set<String> mTypes;
    private InformationWissensbasisBE mInformation;

    private SessionFactory mSessionFactory;

    /** File that points to this WB. */
    private File mPath;


    /**
     * Initializes this WB from the given directory.
     *
     * @param pPath File that points to this WB.
     */
    public void create(File pPath) {

        Precondition.notNull(pPath, "file descriptor");
        Precondition.check(pPath.isDirectory(), "paramter must be a directory: " + pPath);

        mPath = pPath;

        mUrl = createHsqlUrl(pPath);
        Configuration lConfiguration = ConfigurationFactory.createConfiguration(mUrl);
        mSessionFactory = lConfiguration.buildSessionFactory();

        // All three reads share one session that is always rolled back, so construction never
        // writes to the WB. readInformation must run first because readBRV and readTypeNames use
        // mInformation.
        try {
            openSession();

            mInformation = readInformation();
            mBrv = readBRV();
            mTypes = readTypeNames();
        } finally {
            closeSessionRollback();
        }
    }

    /**
     * Opens the Hibernate session to interact with the DB in read only mode.
     */
    public void openSession() {
        openSession(true);
    }

    /**
     * Opens the Hibernate session to interact with the DB.
     *
     * @param pReadOnly flag, if read only set the hibernate flush mode to MANUAL
     */
    public void openSession(boolean pReadOnly) {
        // A second call while a session is open returns without touching it, so the read-only flag
        // of the later call is ignored. The Precondition check below it can therefore never fail.
        if (isSessionOpen()) {
            return;
        }

        Precondition.check(!isSessionOpen(), "a session is already open");

        Session lSession = mSessionFactory.openSession();
        lSession.beginTransaction();

        if (pReadOnly) {
            // With MANUAL flush mode, changes are written only on an explicit flush, so committing
            // a read-only session does not persist pending entity changes.
            lSession.setFlushMode(FlushMode.MANUAL);
        }

        mSessionHelper.setSession(lSession);
    }

    /** Checks if there is already a hibernate session present. */
    public boolean isSessionOpen() {
        return mSessionHelper.isSessionOpen();
    }

    /**
     * Returns the session to interact with the disk based DB.
     *
     * @return current active hibernate session
     */
    public Session getSession() {
        return mSessionHelper.getSession();
    }

    /** Closes the DB session with rollback option, to prevent locking the DB. */
    public void closeSessionRollback() {
        // Rolling back releases the DB lock without writing anything. Calling it when no session
        // is open does nothing.
        closeSession(false, false, false);
    }

    /** Closes the DB session with a commit. */
    public void closeSessionCommit() {
        closeSession(true, false, false);
    }

    /**
     * Closes the DB session to interact with the DB.
     *
     * @param pCommit flag, if commit the DB changes or rollback them
     * @param pShutdown flag, if true the DB must be shutdown
     * @param pCompact flag if true the DB will be compacted in same step
     */
    private void closeSession(boolean pCommit, boolean pShutdown, boolean pCompact) {

        Session lSession = getSession();

        sLOG.debug("will close session (" + (pCommit ? "commit" : "rollback") + ")");

        if (lSession == null) {
            return;
        }

        // This guard lets closeSession be called repeatedly, for example by shutdown() after
        // create() already closed the session.
        if (!lSession.isOpen()) {
            // allow multiple calls
            return;
        }

        try {
            Transaction lTxn = lSession.getTransaction();
            if (lTxn == null) {
                return;
            }
            sLOG.debug("will " + (pCommit ? "commit" : "rollback") + " transaction: " + lTxn);

            if (pCommit) {
                lTxn.commit();

                if (pShutdown) {

                    // SHUTDOWN is issued only after the commit succeeded. The session URL already
                    // carries shutdown=true, but an explicit SHUTDOWN (COMPACT) also persists and,
                    // with COMPACT, rewrites the database files before the factory closes.
                    getSession().doWork(new Work() {

                        @Override
                        public void execute(Connection pConnection) throws SQLException {

                            Statement lStmt = pConnection.createStatement();
                            try {
                                long lStart = System.currentTimeMillis();
                                if (pCompact) {
                                    lStmt.execute("SHUTDOWN COMPACT");
                                } else {
                                    lStmt.execute("SHUTDOWN");
                                }
                                long lStop = System.currentTimeMillis();

                                sLOG.info("shutdown the WB" + (pCompact ? " (including compacting)" : "") + " took " +
                                        (lStop - lStart) + " msec");
                            } finally {
                                if (lStmt != null) {
                                    lStmt.close();
                                }
                            }
                        }
                    });
                }
            } else {
                lTxn.rollback();
            }
        } finally {
            sLOG.debug("calling session.close()");
            // The helper's session is cleared even when the rollback, commit or shutdown throws,
            // so a later openSession() can start fresh. The exception itself still propagates.
            mSessionHelper.clearSession();
            sLOG.info("did close session");
        }
    }

    /**
     * Closes the DB session and the session factory.
     */
    void shutdown(boolean pCommit, boolean pCompact) {
        closeSession(pCommit, true, pCompact);

        sLOG.debug("will close session factory");
        // The factory is closed even when no session was open. After this the instance cannot open
        // new sessions.
        mSessionFactory.close();
        sLOG.info("did close session factory");
    }

    /**
     * Closes the db session with a rollback and closes the session factory.
     */
    public void shutdown() {
        this.shutdown(false, false);
    }

    /**
     * Closes the db session with a commit. After that the Wb will be shutdown to persist the data and unlock it for
     * further work.
     */
    public void shutdownCommit() {
        this.shutdown(true, false);
    }

    /** Commits, shuts down and compacts the disk based database. */
    public void shutdownCompact() {
        this.shutdown(true, true);
    }


    /**
     * Creates a hsqldb-specific JDBC URL for a given absolute path to a wissensbasis.
     */
    private static String createHsqlUrl(File pPath) {

        Precondition.notNull(pPath, "file descriptor");
        Precondition.check(pPath.isDirectory(), "paramter must be a directory: " + pPath);

        StringBuilder lSb = new StringBuilder();
        lSb.append(JDBC_HSQL_PREFIX);
        // For example, directory "/data/wb1" gives "jdbc:hsqldb:/data/wb1/KIS;shutdown=true;",
        // which places the database files named KIS inside that directory.
        lSb.append(pPath.getPath());
        lSb.append(File.separatorChar);
        lSb.append(JDBC_HSQL_SUFFIX);

        return lSb.toString();
    }

    /**
     * Gets the BRV name of this wissensbasis out.
     *
     * @return name of BRV
     */
    public String getBRV() {
        return mBrv;
    }

    /**
     * read the BRV name of this wissensbasis.
     *
     * @return name of BRV
     */
    private String readBRV() {

        List lBRVEntity = mBRVFacade.findAll();

        if (lBRVEntity.size() == 0) {
            return null;
        }

        // An empty BRV table yields null and is not an error, but more than one row is. The BRV
        // name must match the one stored in InformationWissensbasisBE. If mInformation is null
        // while a BRV row exists, getInformation() throws a NullPointerException here.
        Precondition.state(lBRVEntity.size() == 1, "WB contains more than one BRV: " + toString());

        BrvBE lEbrEntity = (BrvBE) lBRVEntity.get(0);

        String lName = lEbrEntity.getName();

        Precondition.state(lName != null, "WB contains no BRV: " + toString());

        InformationWissensbasisBE lInfowb = getInformation();

        String lInfoName = lInfowb.getBrv();

        Precondition.state(lInfoName.equals(lName), "BRV of InformationWissensbasisBE (" + lInfoName +
                ") and BrvBE (" + lName + ") do not match.");


        return lName;
    }


    /**
     * Returns the entity contained in the InformationWissensbasisBE-column in the table INFORMATION_WISSENSBASIS.
     *
     * @return InformationWissensbasisBE instance
     */
    public InformationWissensbasisBE getInformation() {
        return mInformation;
    }

    /**
     * Checks if the WB is a rsu type.
     *
     * @return true if the Verwendungskennzeichen of the WB is one of the RSU types
     */
    public boolean isRsuType() {
        return WissensbasisVerwendungskennzeichenEnum.RSU_TYPES.contains(mInformation.getVerwendungskennzeichen());
    }

    /**
     * Reads the entity contained in the InformationWissensbasisBE-column in the table INFORMATION_WISSENSBASIS.
     * Shuts the WB down and throws an IllegalStateException if its schema version is neither current nor tolerated.
     *
     * @return InformationWissensbasisBE instance
     */
    public InformationWissensbasisBE readInformation() {

        List lWbInformation = mIWFacade.findAll();

        // An empty information table yields null without any version check. Callers must handle a
        // null getInformation(); isRsuType() and getLogInfo() dereference it directly.
        if (lWbInformation.size() == 0) {
            return null;
        }

        // Exactly one information row is allowed. If it is neither the current schema nor an
        // exactly listed tolerated one, the WB is rejected.
        Precondition.state(lWbInformation.size() == 1,
                "WB contains more than one InformationWissensbasisBE information: " + toString());

        InformationWissensbasisBE lInfowb = (InformationWissensbasisBE) lWbInformation.get(0);
        Precondition.state(lInfowb.getBrv() != null, "InformationWissensbasisBE without BRV: " + toString());

        int lWbSchemaMajor = lInfowb.getSchemaMajorVersion();
        int lWbSchemaMinor = lInfowb.getSchemaMinorVersion();
        int lWbSchemaPatch = lInfowb.getSchemaPatchVersion();



        if (!isCurrentVersion(lInfowb)) {
            if (!isToleratedVersion(lInfowb)) {

                // The session and session factory are closed before throwing, so the unusable WB
                // is released. This runs from inside create(), so its finally block then finds the
                // session already cleared.
                shutdown();

                String lMessage = EntityFacadeMessages.WB_INKOMPATIBEL.getMessageText(mUrl);
                lMessage += "Version of WB is " + lWbSchemaMajor + "." + lWbSchemaMinor + "." + lWbSchemaPatch;

                throw new IllegalStateException(lMessage);
            }
        }

        return lInfowb;
    }


    /**
     * Checks if a wb schema version is exactly equal to one of the tolerable versions.
     * @param pWbSchemaMajor  the major version
     * @param pWbSchemaMinor  the minor version
     * @param pWbSchemaPatch  the patch version
     * @return true if should be tolerated
     */
    private static boolean shouldTolerate(int pWbSchemaMajor, int pWbSchemaMinor, int pWbSchemaPatch) {

        WissensbasisSchemaTO lVersionToCheck = new WissensbasisSchemaTO(pWbSchemaMajor, pWbSchemaMinor, pWbSchemaPatch);

        // Only exact triples match. This relies on WissensbasisSchemaTO equality comparing all
        // three parts.
        return sWbSchemasToTolerate.contains(lVersionToCheck);
    }


    /**
     * Creates a list of all tolerable WB-Schema Versions.
     * @return a list containing all tolerable WB-Schema versions.
     */
    private static List<WissensbasisSchemaTO> getAllTolerableWbSchemaVersions() {

        // Format of the property: comma-separated versions "major.minor.patch"; any malformed entry yields an empty list
        String lWbsToTolerate = System.getProperty(WB_TOLERANCE_RANGE_KEY);

        if ((lWbsToTolerate == null)) {
            // With no property set, no version is tolerated, and only the current schema is
            // accepted.
            return Collections.unmodifiableList(new ArrayList<WissensbasisSchemaTO>());
        }

        List<WissensbasisSchemaTO> lAcceptedWbSchemas = new ArrayList<WissensbasisSchemaTO>();
        // Any entry with other than three dot-separated parts, or a part that is not an integer,
        // discards the whole list, not just that entry. For example "2.6.1, 2.6" tolerates
        // nothing.
        for (String tolerableVersion : lWbsToTolerate.split(",")) {
            String[] lVersionParts = tolerableVersion.trim().split("\\.");
            if (lVersionParts.length != 3) {
                return Collections.unmodifiableList(new ArrayList<WissensbasisSchemaTO>());
            }

            try {
                Integer lWbSchemaMajor = Integer.valueOf(lVersionParts[0].trim());
                Integer lWbSchemaMinor = Integer.valueOf(lVersionParts[1].trim());
                Integer lWbSchemaPatch = Integer.valueOf(lVersionParts[2].trim());

                lAcceptedWbSchemas.add(new WissensbasisSchemaTO(lWbSchemaMajor, lWbSchemaMinor, lWbSchemaPatch));
            } catch (NumberFormatException nfe) {
                return Collections.unmodifiableList(new ArrayList<WissensbasisSchemaTO>());
            }
        }

        return Collections.unmodifiableList(lAcceptedWbSchemas);
    }


    /**
     * Compares two version-triples.
     *
     * @param pHV1 version 1 = major
     * @param pUV1 version 1 = minor
     * @param pPV1 version 1 = patch
     * @param pHV2 version 2 = major
     * @param pUV2 version 2 = minor
     * @param pPV2 version 2 = patch
     *
     * @return true, if the versions are equals, <code>false</code> otherwise
     */
    private boolean areVersionsEq(int pHV1, int pUV1, int pPV1, int pHV2, int pUV2, int pPV2) {
        if (pHV1 != pHV2) {
            return false;
        }
        if (pUV1 != pUV2) {
            return false;
        }
        if (pPV1 != pPV2) {
            return false;
        }

        return true;
    }


    /**
     * Checks the interval of the two version numbers.
     *
     * @param pInfowb the wissensbasis excerpt
     * @param pVersionFrom  the first wb schema version
     * @param pVersionTo    the last wb schema version
     * @param pIncludeVersionTo flag, if include also the last version
     * @return <code>true<code> if the version is between pVersionFrom and pVersionTo
     */
    protected boolean isVersionBetween(InformationWissensbasisBE pInfowb,
            WissensbasisSchemaTO pVersionFrom,
            WissensbasisSchemaTO pVersionTo,
            boolean pIncludeVersionTo) {

        final String lSeparator = ".";

        int lWbSchemaMajor = pInfowb.getSchemaMajorVersion();
        int lWbSchemaMinor = pInfowb.getSchemaMinorVersion();
        int lWbSchemaPatch = pInfowb.getSchemaPatchVersion();

        StringBuilder lSb = new StringBuilder();
        lSb.append(lWbSchemaMajor).append(lSeparator);
        lSb.append(lWbSchemaMinor).append(lSeparator);
        lSb.append(lWbSchemaPatch);

        // Versions are compared as strings, so ordering is lexicographic per character: "2.10.0"
        // sorts before "2.7.0", and "10.0.0" before "9.0.0". Bounds hold only while every part has
        // the same number of digits.
        boolean lGt = lSb.toString().compareTo(pVersionFrom.toString()) > 0;
        boolean lEqFrom = lSb.toString().compareTo(pVersionFrom.toString()) == 0;

        boolean lLt = lSb.toString().compareTo(pVersionTo.toString()) < 0;

        if (pIncludeVersionTo) {
            boolean lEqTo = lSb.toString().compareTo(pVersionTo.toString()) == 0;
            return ((lGt || lEqFrom) && (lLt || lEqTo));
        }

        return ((lGt || lEqFrom) && lLt);
    }


    /**
     * Throws a NullPointerException if create() has not run, because the type-name set is filled
     * only there.
     */
    public boolean containsType(String pType) {
        return this.getTypeNames().contains(pType);
    }

    /**
     * Returns all assigned Fahrzeugtypnames of the Wissensbasis.
     *
     * @return a Set of all read typenames
     */
    private Set getTypeNames() {
        return mTypes;
    }

    /** Reads all assigned Fahrzeugtypnames out of Wissensbasis. */
    private Set<String> readTypeNames() {
        Set<String> lExistingTypeNames = new HashSet<String>();
        List<FahrzeugtypBE> lAllFahrzeugtypen = new ArrayList<FahrzeugtypBE>();

        // A WB whose schema is tolerated but not current is read through a raw query returning
        // Object rows. Each row is expected as [name, EBR id as Integer, description], and each
        // EBR id costs one extra lookup. When mInformation is null, findAll() is used.
        if ((mInformation != null) && !isCurrentVersion(mInformation) && isToleratedVersion(mInformation)) {
            List<Object[]> lFahrzeugtypen = mFTFacade.findAllFahrzeugtypenInWbWithIncompatibleScheme();
            for (Object[] lCurrentFahrzeugtyp : lFahrzeugtypen) {
                FahrzeugtypBE lFzTypBE = new FahrzeugtypBE();
                lFzTypBE.setName((String) lCurrentFahrzeugtyp[0]);

                EbrBE lEbrBE = mEbrBEFacade.findById((Integer) lCurrentFahrzeugtyp[1]);
                lFzTypBE.setEntwicklungsbaureihe(lEbrBE);

                lFzTypBE.setDescription((String) lCurrentFahrzeugtyp[2]);
                lAllFahrzeugtypen.add(lFzTypBE);
            }
        } else {
            lAllFahrzeugtypen = mFTFacade.findAll();
        }

        for (Iterator<FahrzeugtypBE> lIter = lAllFahrzeugtypen.iterator(); lIter.hasNext(); ) {
            FahrzeugtypBE lType = lIter.next();
            lExistingTypeNames.add(lType.getName());
        }

        return lExistingTypeNames;
    }


    /**
     * Checks if the version = 2.7.0 (the current expected version)
     *
     * @return <code>true<code> if the version of the wissensbasis is 2.7.0
     * @param pInformation the info-wb pojo
     */
    public boolean isCurrentVersion(InformationWissensbasisBE pInformation) {
        int lWbSchemaMajor = pInformation.getSchemaMajorVersion();
        int lWbSchemaMinor = pInformation.getSchemaMinorVersion();
        int lWbSchemaPatch = pInformation.getSchemaPatchVersion();
        // The current schema is fixed at 2.7.0. Any other version must be listed in the tolerance
        // property to be opened.
        return areVersionsEq(2, 7, 0, lWbSchemaMajor, lWbSchemaMinor, lWbSchemaPatch);
    }

    /** Checks if the schema version of the infoTable of the wb is contained in the list of tolerated versions. */
    public boolean isToleratedVersion(InformationWissensbasisBE pInformation) {
        int lWbSchemaMajor = pInformation.getSchemaMajorVersion();
        int lWbSchemaMinor = pInformation.getSchemaMinorVersion();
        int lWbSchemaPatch = pInformation.getSchemaPatchVersion();

        return shouldTolerate(lWbSchemaMajor, lWbSchemaMinor, lWbSchemaPatch);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the BRV is hashed, so WBs with a null or equal BRV share one bucket regardless of
        // their type names.
        result = prime * result + ((getBRV() == null) ? 0 : getBRV().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Wissensbasis lOther = (Wissensbasis) obj;
        if (getBRV() == null) {
            if (lOther.getBRV() != null) {
                return false;
            }
        } else if (!getBRV().equals(lOther.getBRV())) {
            return false;
        }

        if (getTypeNames() == null) {
            if (lOther.getTypeNames() != null) {
                return false;
            }
        } else if (CollectionUtils.intersection(getTypeNames(), lOther.getTypeNames()).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Returns information about this WB for logging purposes: the BRV followed by '_' and the WB version.
     * Note that the returned string does not necessarily identify this WB uniquely.
     */
    public String getLogInfo() {

        InformationWissensbasisBE lInfo = getInformation();
        String lBrv = getBRV();

        StringBuilder lLogInfo = new StringBuilder();
        lLogInfo.append(lBrv).append('_');
        // This uses the WB data version, not the schema version used by the compatibility checks.
        lLogInfo.append(lInfo.getMajorVersion()).append('.');
        lLogInfo.append(lInfo.getMinorVersion()).append('.');
        lLogInfo.append(lInfo.getPatchVersion());

        return lLogInfo.toString();
    }

    @Override
    public String toString() {
        StringBuilder lSb = new StringBuilder();

        lSb.append("Wissensbasis(");
        lSb.append("url=").append(mUrl);
        lSb.append(", brv=").append(mBrv);
        lSb.append(", types=").append(mTypes);

        return lSb.toString();
    }

    public File getPath() {
        return mPath;
    }

    /**
     * These setters allow the autowired collaborators to be replaced, for example by test doubles.
     */
    public void setIWFacade(InformationWissensbasisBEFacade pIWFacade) {
        this.mIWFacade = pIWFacade;
    }

    public void setFTFacade(FahrzeugtypBEFacade pFTFacade) {
        this.mFTFacade = pFTFacade;
    }

    public void setBRVFacade(BrvBEFacade pBRVFacade) {
        this.mBRVFacade = pBRVFacade;
    }

    public void setEbrBEFacade(EbrBEFacade pEbrBEFacade) {
        this.mEbrBEFacade = pEbrBEFacade;
    }

    public void setSessionHelper(SessionHelper pSessionHelper) {
        this.mSessionHelper = pSessionHelper;
    }
}
