/*
 * Finds and opens knowledge bases (Wissensbasis) under a path and serves lookups over the open
 * set. A directory counts as valid only when it holds all three CHECK_FILES. start accepts a valid
 * directory, a directory with valid direct subdirectories, or a file inside a valid directory. It
 * opens each one through the ObjectFactory and fails if none opens. stop shuts them all down,
 * deregisters the HSQLDB driver and empties the set. Every method works on the set chosen by
 * mUseSecondaryDB, so the flag must be set before start and before lookups.
 */
package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.component.BusinessFacade;
import com.torvatec.kis.exception.EntityFacadeMessages;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The {@link MultiWBManager} is responsible to establish connections/ to a list of KIS Wissensbasen and provide access to these wbs
 * using their {@link Wissensbasis} representation.
 *
 */
@BusinessFacade
public class MultiWBManager {

    private static final Logger sLOG = LoggerFactory.create();

    /**
     * Exact file names; a valid directory must contain all three.
     */
    public static final Set<String> CHECK_FILES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("KIS.properties", "KIS.script",
            "KIS.data")));

    /**
     * The lock is static, so start, stop and the lookups are serialized across all instances of
     * the class.
     */
    private static final Object sLock = new Object();

    private final Set<Wissensbasis> mWissensbasen = new HashSet<Wissensbasis>();

    /**
     * Alternate set of knowledge bases; getWBs returns it instead of mWissensbasen while
     * mUseSecondaryDB is true.
     */
    private final Set<Wissensbasis> mSecondaryDB = new HashSet<Wissensbasis>();

    /**
     * The flag is read on every getWBs call, so switching it redirects start, stop and all lookups
     * at once without copying any entries.
     */
    private boolean mUseSecondaryDB = false;

    /**
     * max number of entries listed per directory in the file system information
     */
    public static final int MAX_FILES = 5;

    @Autowired
    private ObjectFactory<Wissensbasis> mWissensbasisObjectFactory;

    /**
     * Accepts a valid directory itself, or any existing path whose parent is valid; for example, a
     * KIS.script file inside a valid directory passes through its parent. Unlike isValidWbPath, it
     * never looks at subdirectories.
     */
    public boolean isValidSingleWbPath(final File pFile) {
        if (pFile == null || !pFile.exists()) {
            return false;
        }
        if (pFile.isDirectory() && isValidWbDir(pFile)) {
            return true;
        }
        // Also reached for a directory that is not valid itself, which is then judged by its
        // parent.
        return isValidWbDir(pFile.getParentFile());
    }

    /**
     * Same checks as isValidSingleWbPath, except that a directory also passes when at least one
     * direct subdirectory is valid; the scan goes only one level deep.
     */
    public boolean isValidWbPath(final File pFile) {
        if (pFile == null || !pFile.exists()) {
            return false;
        }
        if (pFile.isDirectory()) {
            if (isValidWbDir(pFile)) {
                return true;
            }
            final File[] wbDirs = pFile.listFiles(new FileFilter() {
                @Override
                public boolean accept(final File pFile) {
                    return isValidWbDir(pFile);
                }
            });
            // listFiles returns null on an I/O error, which counts as no valid subdirectory.
            return wbDirs != null && wbDirs.length > 0;
        }
        return isValidWbDir(pFile.getParentFile());
    }

    public void start(final File pFile) {
        // Checked outside the lock and against the set currently selected by mUseSecondaryDB.
        Precondition.check(getWBs().size() == 0, "MultiWBManager not stopped");
        synchronized (sLock) {

            // The driver is registered before any knowledge base is opened.
            registerDriver();
            sLOG.debug("Checking path: '" + pFile + "'.");
            if (isValidWbPath(pFile)) {
                if (pFile.isDirectory()) {
                    // A valid directory is opened and its subdirectories are still scanned, so a
                    // root and its children can both be opened from one start call.
                    if (isValidWbDir(pFile)) {
                        sLOG.info("Opening WB: " + pFile);
                        openWB(pFile);
                    }
                    File[] wbDirs = pFile.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(final File pFile) {
                            return isValidWbDir(pFile);
                        }
                    });
                    if (wbDirs != null) {
                        for (File wbDir : wbDirs) {
                            sLOG.info("Opening WB: " + wbDir);
                            openWB(wbDir);
                        }
                    }
                } else {
                    // For a path that is not a directory, only its parent directory is considered.
                    final File parent = pFile.getParentFile();
                    if (isValidWbDir(parent)) {
                        sLOG.info("Opening WB: " + parent);
                        openWB(parent);
                    }
                }
            }

            // If nothing was opened, whether because the path was invalid or because it held no
            // valid directories, a short directory listing is logged and IllegalArgumentException
            // is thrown.
            if (getWBs().size() <= 0) {
                sLOG.info("No valid KB found in path: '" + pFile + "'. " + getBriefFileSystemInformation(pFile));
                throw new IllegalArgumentException(EntityFacadeMessages.NO_WB_FOUND.getMessageText(pFile.toString()));
            }
            sLOG.info("Found " + getWBs().size() + " KBs in path '" + pFile + "'.");
        }
    }

    /**
     * Generates information about the physical strucutre of the given WB location whithout using recursion.
     *
     * @param pFile the wb root, never <code>null</code>
     * @return the file system information
     */
    private String getBriefFileSystemInformation(final File pFile) {
        // Builds a two-level listing that shows at most MAX_FILES entries per directory; a
        // directory with 7 children lists the first 5, and each child directory shows at most 5 of
        // its own entries.
        final StringBuilder sb = new StringBuilder();
        sb.append("File system information is: ");
        sb.append("\n  isDirectory=").append(pFile.isDirectory());
        if (pFile.isDirectory()) {
            File[] childFiles = pFile.listFiles();
            // listFiles returns null when the directory cannot be read.
            if (childFiles == null) {
                sb.append(" is invalid.");
            } else {
                sb.append(" with ").append(childFiles.length).append(" entries");
                if (childFiles.length > 0) {
                    sb.append("\n  The files are: (max " + MAX_FILES + "):");
                    // The loop stops at MAX_FILES or at the child count, whichever comes first; no
                    // ellipsis marks cut-off entries at this level.
                    for (int i = 0; i < MAX_FILES; i++) {
                        if (i >= childFiles.length) {
                            break;
                        }
                        addWbFileInformation(sb, childFiles[i]);
                    }

                }
            }
        }

        return sb.toString();
    }

    /**
     * Appends one indented line holding the name plus either "(file)" or "(directory, N entries:
     * a, b, ...)".
     */
    private void addWbFileInformation(final StringBuilder pSb, final File pChildFile) {
        Precondition.notNull(pSb, "pSb");
        Precondition.notNull(pChildFile, "pChildFile");

        pSb.append("\n    ");
        pSb.append(pChildFile.getName());

        if (pChildFile.isDirectory()) {
            final File[] grandchildrenFiles = pChildFile.listFiles();

            pSb.append(" (directory, ");
            if (grandchildrenFiles == null) {
                pSb.append(" invalid)");
            } else {
                pSb.append(grandchildrenFiles.length);
                pSb.append(" entries: ");
                for (int j = 0; j < MAX_FILES; j++) {
                    if (j >= grandchildrenFiles.length) {
                        break;
                    }
                    if (j > 0) {
                        pSb.append(", ");
                    }
                    pSb.append(grandchildrenFiles[j].getName());
                }
                // The trailing ", ..." shows that entries past MAX_FILES were left out.
                if (grandchildrenFiles.length > MAX_FILES) {
                    pSb.append(", ...");
                }
                pSb.append(")");
            }
        } else {
            pSb.append(" (file)");
        }
    }

    public void stop() {
        synchronized (sLock) {
            try {
                for (Wissensbasis wb : getWBs()) {
                    // Each shutdown failure is logged and skipped, so the remaining knowledge
                    // bases are still shut down.
                    try {
                        wb.shutdown();
                    } catch (RuntimeException e) {
                        sLOG.warn("Could not close WB: " + e.getMessage() + " WB: " + wb);
                    }
                }

                try {
                    // Finds the driver by its URL prefix; when none is registered, the
                    // SQLException is only logged at debug level.
                    final Driver hsqlDbDriver = DriverManager.getDriver("jdbc:hsqldb:");
                    DriverManager.deregisterDriver(hsqlDbDriver);
                    sLOG.debug("HSQLDB driver was sucessfully deregistered");
                } catch (SQLException e) {
                    if (sLOG.isDebugEnabled()) {
                        sLOG.debug("no registered HSQLDB driver found: " + e.getMessage());
                    }
                }

            } finally {
                // The set is emptied even if the loop or the driver step throws, which lets the
                // next start pass its precondition.
                getWBs().clear();
            }
        }
    }

    /**
     * No check is made for whether or not there are more than one such Wissensbasis.
     */
    public Wissensbasis getWBByType(final String pType) {
        synchronized (sLock) {
            for (Wissensbasis wb : getWBs()) {
                if (wb.containsType(pType)) {
                    return wb;
                }
            }
            return null;
        }
    }

    /**
     * Convenience method tries to find a WB for the given I-Stufe.
     *
     * @param pIStufe the I-Stufe, never <code>null</code> and at least 4 chars long
     * @return the WB or <code>null</code> if no WB is found
     */
    public Wissensbasis getWBByIStufe(final String pIStufe) {
        Precondition.notNull(pIStufe, "I-Stufe");
        // The I-Stufe must have at least four characters, because its first four characters are
        // used as the BRV.
        Precondition.check(pIStufe.length() >= 4, "I-Stufe too short: " + pIStufe);
        final String brv = pIStufe.substring(0, 4);

        return getWBByBRV(brv);
    }

    /**
     * Matches the BRV exactly with equals and returns null when no knowledge base matches.
     */
    public Wissensbasis getWBByBRV(final String pBRV) {
        Precondition.notNull(pBRV, "BRV");
        synchronized (sLock) {
            for (Wissensbasis wb : getWBs()) {
                if (pBRV.equals(wb.getBRV())) {
                    return wb;
                }
            }
        }
        return null;
    }

    /**
     * Read-only view of the set selected at call time; later changes to that set show through the
     * view.
     */
    public Set<Wissensbasis> getAll() {
        return Collections.unmodifiableSet(getWBs());
    }

    public boolean isSingle() {
        return getWBs().size() == 1;
    }

    public boolean isEmpty() {
        return getWBs().isEmpty();
    }

    /**
     * @return the single instance or <code>null</code> if {@link #isSingle()} returns <code>false</code>
     */
    public Wissensbasis getSingle() {
        // Returns null for zero knowledge bases and for two or more.
        return isSingle() ? getWBs().iterator().next() : null;
    }

    /**
     * Switches every later operation, including start and stop, to the other set; neither set is
     * copied or cleared.
     */
    public void setUseSecondaryDB(final boolean pCond) {
        mUseSecondaryDB = pCond;
    }

    /**
     * Makes sure that the HSQLDB - driver is configured and registered. It can't harm to call it several times. Driver loading problems are
     * logged as warnings.
     */
    public void registerDriver() {
        // Loading the class may run a static initializer that registers the driver; getDriver then
        // confirms the registration. Otherwise an instance is registered by hand.
        Class driverClass = null;
        try {
            driverClass = Class.forName("org.hsqldb.jdbcDriver");
            DriverManager.getDriver("jdbc:hsqldb:");
            sLOG.debug("HSQLDB driver registered by static initializer");
        } catch (SQLException e) {
            try {
                // driverClass is non-null here, because the SQLException can only come after
                // Class.forName succeeded.
                DriverManager.registerDriver((Driver) driverClass.newInstance());
                sLOG.debug("HSQLDB driver registered by new instance");
            } catch (Exception innerEx) {
                sLOG.warn("could not register HSQLDB driver, will continue anyway", e);
            }
        } catch (ClassNotFoundException e) {
            // Without the driver class, the method only logs a warning and returns; opening a
            // knowledge base may fail later.
            sLOG.warn("Could not find driver", e);
        }
    }

    /**
     * Returns false for null or non-directories. File names in a directory are unique, so a count
     * of 3 means that all CHECK_FILES are present.
     */
    private boolean isValidWbDir(final File pFile) {
        if (pFile != null && pFile.isDirectory()) {
            final String[] matching = pFile.list(new FilenameFilter() {
                @Override
                public boolean accept(final File pDir, final String pName) {
                    return CHECK_FILES.contains(pName);
                }
            });

            return matching != null && matching.length == CHECK_FILES.size();
        }
        return false;
    }

    /**
     * The knowledge base is created before the duplicate check. On a duplicate, the new one and
     * all open ones are shut down but stay in the set, so stop must run before another start.
     */
    private void openWB(final File pDirectory) {
        Precondition.notNull(pDirectory, "pDirectory");
        Precondition.check(pDirectory.isDirectory(), "pDirectory must be a directory.");

        sLOG.info("Opening KB from: '" + pDirectory + "'.");

        final Wissensbasis wb = mWissensbasisObjectFactory.getObject();
        wb.create(pDirectory);

        // Detecting a duplicate depends on the equals and hashCode of Wissensbasis.
        if (getWBs().contains(wb)) {
            wb.shutdown();
            shutdownAllWbs();
            throw new IllegalStateException(EntityFacadeMessages.DUPLICATE_DATA.getMessageText(getWBs().toString(), wb.toString()));
        }

        getWBs().add(wb);

    }

    /**
     * Called if a wb is already open.
     */
    private void shutdownAllWbs() {
        // Shuts down each entry but leaves them all in the set.
        for (Wissensbasis wissensbasis : getWBs()) {
            wissensbasis.shutdown();
        }
    }

    /**
     * Clears the set of secondary data bases. This set must be cleared fter use to make sure that the old wissensbasis will be garbage
     * collected.
     */
    public void clearSecondaryWissensbasenSet() {
        // Clears the secondary set whatever the current flag is; the primary set is left as it is.
        mSecondaryDB.clear();
    }

    /**
     * Single switch point; every method reaches the open knowledge bases only through this call.
     */
    private Set<Wissensbasis> getWBs() {
        if (mUseSecondaryDB) {
            return mSecondaryDB;
        }

        return mWissensbasen;
    }

    /**
     * @param pWissensbasisObjectFactory the object factory
     */
    public void setWissensbasisObjectFactory(final ObjectFactory<Wissensbasis> pWissensbasisObjectFactory) {
        // Replaces the autowired factory; openWB uses whichever factory is set when it runs.
        mWissensbasisObjectFactory = pWissensbasisObjectFactory;
    }

}
