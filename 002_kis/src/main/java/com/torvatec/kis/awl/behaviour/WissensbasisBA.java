/*
 * Discovers knowledge bases below a root directory, each an HSQLDB file database in its own
 * subdirectory, and indexes them in static maps so later calls can find and open the database for
 * a BRV, vehicle type or I-Stufe. start scans the subdirectories and opens each candidate through
 * SessionHelper. updateMapping then reads its version, its single BRV, its I-Stufen, vehicle types
 * and EBRs through the facades. All static state is shared by every instance and guarded by
 * locking on sBRV2Dir. Callers start once, pair each openBy... call with close, and call stop to
 * discard the index.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BrvBE;
import com.torvatec.kis.awl.data.BrvBEFacade;
import com.torvatec.kis.awl.data.EbrBE;
import com.torvatec.kis.awl.data.EbrBEFacade;
import com.torvatec.kis.awl.data.FahrzeugtypBE;
import com.torvatec.kis.awl.data.FahrzeugtypBEFacade;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.data.Invalidatable;
import com.torvatec.kis.awl.data.VersionWissensbasisBE;
import com.torvatec.kis.awl.data.VersionWissensbasisBEFacade;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.Fahrzeugauftrag;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.VersionWissensbasis;
import com.torvatec.kis.util.Registry;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

public class WissensbasisBA {
    /**
     * Cached class objects, filled lazily by loadClass on first use so each name is resolved only
     * once.
     */
    static Class sWissensbasisBAClass;
    static Class sVersionWissensbasisBEFacadeClass;
    static Class sFahrzeugtypBEFacadeClass;
    static Class sIStufeBEFacadeClass;
    static Class sBrvBEFacadeClass;
    static Class sEbrBEFacadeClass;

    /**
     * Logger named after this class, whose class object comes through the same lazy cache as the
     * facade classes.
     */
    private static final Logger sLogger = Logger.getLogger(sWissensbasisBAClass == null ? (sWissensbasisBAClass = loadClass("com.torvatec.kis.awl.behaviour.WissensbasisBA")) : sWissensbasisBAClass);
    private static final String MDC_CONTEXT_WB = "WB";

    /**
     * Non-null exactly while a start has completed; isStarted and start test it, and stop resets
     * it.
     */
    private static File sRoot = null;
    /**
     * Maps BRV name to the subdirectory holding its database; besides being the index, this map is
     * the monitor for all static fields below.
     */
    private static final Map sBRV2Dir = new HashMap();
    private static final List sVersions = new ArrayList();
    private static final Map sType2BRV = new HashMap();
    private static final Map sBRV2IStufen = new HashMap();
    private static final Map sBRV2LogInfos = new HashMap();
    private static final Map sEBR2BRV = new HashMap();
    /**
     * A subdirectory counts as a knowledge base only when all three of these names are present in
     * it; they are the files of the HSQLDB database named KIS that openByFile addresses.
     */
    private static final Set CHECK_FILES = new HashSet(Arrays.asList(new String[]{"KIS.properties", "KIS.script", "KIS.data"}));
    private static final String JDBC_PREFIX = "jdbc:hsqldb:";
    private static final String JDBC_POSTFIX = "KIS;shutdown=true";

    /**
     * Facades are looked up in the Registry by class object; updateMapping queries them right
     * after openByFile has opened a subdirectory's database.
     */
    private VersionWissensbasisBEFacade mVersionWissensbasisBEFacade = (VersionWissensbasisBEFacade) Registry.getInstance().get(sVersionWissensbasisBEFacadeClass == null ? (sVersionWissensbasisBEFacadeClass = loadClass("com.torvatec.kis.awl.data.VersionWissensbasisBEFacade")) : sVersionWissensbasisBEFacadeClass);
    private FahrzeugtypBEFacade mFahrzeugtypBEFacade = (FahrzeugtypBEFacade) Registry.getInstance().get(sFahrzeugtypBEFacadeClass == null ? (sFahrzeugtypBEFacadeClass = loadClass("com.torvatec.kis.awl.data.FahrzeugtypBEFacade")) : sFahrzeugtypBEFacadeClass);
    private IStufeBEFacade mIStufeBEFacade = (IStufeBEFacade) Registry.getInstance().get(sIStufeBEFacadeClass == null ? (sIStufeBEFacadeClass = loadClass("com.torvatec.kis.awl.data.IStufeBEFacade")) : sIStufeBEFacadeClass);
    private BrvBEFacade mBrvBEFacade = (BrvBEFacade) Registry.getInstance().get(sBrvBEFacadeClass == null ? (sBrvBEFacadeClass = loadClass("com.torvatec.kis.awl.data.BrvBEFacade")) : sBrvBEFacadeClass);
    private EbrBEFacade mEbrBEFacade = (EbrBEFacade) Registry.getInstance().get(sEbrBEFacadeClass == null ? (sEbrBEFacadeClass = loadClass("com.torvatec.kis.awl.data.EbrBEFacade")) : sEbrBEFacadeClass);

    public boolean isStarted() {
        synchronized (sBRV2Dir) {
            return sRoot != null;
        }
    }

    /**
     * Scanning runs entirely under the lock, so no query sees a half-built index; sRoot is set
     * only at the end, so a failed start leaves the class reported as not started.
     */
    public void start(File pRoot) {
        if (pRoot == null) {
            throw new IllegalArgumentException("Root must not be null");
        }
        synchronized (sBRV2Dir) {
            if (sRoot != null) {
                throw new KISException(9, "KIS is already started");
            }
            // Clears anything left in the maps by an earlier start that threw partway, since such
            // a run never set sRoot.
            stop();
            // listFiles returns null when pRoot is not a readable directory; the loop then does
            // nothing and the empty-version check below rejects the root.
            File[] subDirs = pRoot.listFiles();
            sLogger.debug(new StringBuffer().append("Will check directories below ").append(pRoot).toString());
            for (int i = 0; subDirs != null && i < subDirs.length; i++) {
                File subDir = subDirs[i];
                if (subDir.isDirectory()) {
                    String[] matches = subDir.list(new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            return CHECK_FILES.contains(name);
                        }
                    });
                    // Only exact names count, so a directory with KIS.properties and KIS.script
                    // but no KIS.data yields 2 matches of 3 and is skipped.
                    if (matches.length == CHECK_FILES.size()) {
                        sLogger.debug(new StringBuffer().append("Subdir ").append(subDir).append(" looks like a WB").toString());
                        try {
                            updateMapping(subDir);
                        } catch (Exception e) {
                            sLogger.warn("Warning: Could not update DB mapping", e);
                            // KISExceptions from updateMapping keep their own code and message;
                            // anything else is wrapped as an internal data error naming the
                            // subdirectory. The first bad knowledge base aborts the whole start.
                            if (e instanceof KISException) {
                                throw (KISException)e;
                            } else {
                                throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(subDir).append(" contains no valid WB").toString(), e);
                            }
                        }
                    } else {
                        sLogger.debug(new StringBuffer().append("Subdir ").append(subDir).append(" doesn't look like a WB").toString());
                    }
                }
            }
            // Reached only when no subdirectory passed the file check, because each one that
            // passes either adds a version or throws.
            if (sVersions.size() <= 0) {
                sLogger.info(new StringBuffer().append("No valid WB found below ").append(pRoot).toString());
                throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(" no valid WB found below ").append(pRoot).toString());
            }

            sLogger.debug(new StringBuffer().append("Found ").append(sVersions.size()).append(" WB's below ").
                    append(pRoot).append(" containing ").append(sBRV2Dir.size()).
                    append(" BRV's and in total ").append(sType2BRV.size()).append(" types").toString());
            sRoot = pRoot;
        }
    }

    public File getRoot() {
        synchronized (sBRV2Dir) {
            return sRoot;
        }
    }

    /**
     * Reads one knowledge base into the static maps while start holds the lock. It rejects a
     * database with no version record, with other than exactly one BRV row, with a BRV already
     * loaded from another subdirectory, or with a vehicle type already mapped; each rejection is a
     * KISException with FC_INTERNER_DATEN_FEHLER.
     */
    private void updateMapping(File pSubDir) {
        openByFile(pSubDir);
        VersionWissensbasisBE info = mVersionWissensbasisBEFacade.getInfoWissenbasis();
        if (info == null) {
            throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(pSubDir).append(" contains no valid VersionWissensbasis information").toString());
        }
        // The version is recorded before the BRV checks, so a rejected subdirectory can leave its
        // version in the list; start then throws, and the next start clears it through stop.
        sVersions.add(info.toVersionWissensbasisVO());

        List brvs = mBrvBEFacade.getAll();
        if (brvs.size() != 1) {
            throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(pSubDir).append(" contains not exactly one BRV").toString());
        }
        BrvBE brvBE = (BrvBE) brvs.get(0);
        String brv = brvBE.getName();
        if (sBRV2Dir.containsKey(brv)) {
            throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(" duplicated data for BRV ").append(brv).append(" detected in ").append(pSubDir).toString());
        }
        // A mismatch between the install info and the BRV table is only logged; the table's name
        // wins and is the key for every map.
        if (info.getBrv() == null || !info.getBrv().equals(brv)) {
            sLogger.warn(new StringBuffer().append("Inconsistent data in knowledge base ").append(pSubDir).append(": ").append("install info indicates BRV ").append(info.getBrv()).append(", but table BRV contains ").append(brv).toString());
            sLogger.info(new StringBuffer().append("Will use BRV ").append(brv).append(" from table BRV").toString());
        }
        sBRV2Dir.put(brv, pSubDir);
        // Log label of the form BRV_major.minor.patch, e.g. BRV ABCD at major 2, minor 1, patch 0
        // gives ABCD_2.1.0; openByBRV puts it into the log context.
        sBRV2LogInfos.put(brv, new StringBuffer().append(brv).append('_').append(info.getMajorVersion()).append('.').
                append(info.getMinorVersion()).append('.').append(info.getPatchVersion()).toString());

        // The list for this BRV is created on its first I-Stufe, so a knowledge base without
        // I-Stufen gets no entry and lookups for it return an empty array.
        List iStufeBEs = mIStufeBEFacade.getAll();
        int n = iStufeBEs.size();
        for (int i = 0; i < n; i++) {
            IStufeBE iStufeBE = (IStufeBE) iStufeBEs.get(i);
            List iStufen = (List) sBRV2IStufen.get(brv);
            if (iStufen == null) {
                iStufen = new ArrayList();
                sBRV2IStufen.put(brv, iStufen);
            }
            iStufen.add(iStufeBE);
        }

        List allTypes = mFahrzeugtypBEFacade.getAll();
        int n1 = allTypes.size();
        for (int i = 0; i < n1; i++) {
            FahrzeugtypBE fahrzeugtypBE = (FahrzeugtypBE) allTypes.get(i);
            String type = fahrzeugtypBE.getName();
            // A vehicle type may belong to only one BRV across all knowledge bases, since
            // openByType and getBRVForFahrzeugType resolve it through this single map.
            if (sType2BRV.containsKey(type)) {
                throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER, new StringBuffer().append(" duplicated data for type ").append(type).append(" detected in ").append(pSubDir).toString());
            }
            sType2BRV.put(type, brv);
        }

        List allEbrs = mEbrBEFacade.getAll();
        for (int i = 0; i < allEbrs.size(); i++) {
            EbrBE ebrBE = (EbrBE)allEbrs.get(i);
            // Unlike types, a repeated EBR name is not rejected; the knowledge base read last
            // overwrites the earlier BRV.
            sEBR2BRV.put(ebrBE.getName(), brv);
        }
    }

    /**
     * Builds the HSQLDB URL for the database KIS inside the subdirectory; for /wb/a on Unix this
     * gives jdbc:hsqldb:/wb/a/KIS;shutdown=true, where shutdown=true makes HSQLDB shut the
     * database down when its last connection closes.
     */
    private void openByFile(File pSubDir) {
        StringBuffer sb = new StringBuffer(JDBC_PREFIX);
        sb.append(pSubDir.getPath());
        sb.append(File.separatorChar);
        sb.append(JDBC_POSTFIX);
        String jdbcURL = sb.toString();
        SessionHelper.openSession(jdbcURL);
    }

    /**
     * Closes the current session, stops SessionHelper and empties the index; start also calls it
     * before scanning.
     */
    public void stop() {
        synchronized (sBRV2Dir) {
            try {
                SessionHelper.closeSession();
                SessionHelper.stop();
            } finally {
                sRoot = null;
                sBRV2Dir.clear();
                sVersions.clear();
                sType2BRV.clear();
                sBRV2IStufen.clear();
                sBRV2LogInfos.clear();
                Invalidatable konfigurationstermBA = new KonfigurationstermBA();
                konfigurationstermBA.clearCaches();
            }
        }
    }

    /**
     * Returns a new array, in scan order, of the version objects built by updateMapping.
     */
    public VersionWissensbasis[] getVersionWissensbasis() {
        synchronized (sBRV2Dir) {
            return (VersionWissensbasis[]) sVersions.toArray(new VersionWissensbasis[0]);
        }
    }

    /**
     * Order follows the HashMap and is not stable between starts.
     */
    public String[] getBRVs() {
        synchronized (sBRV2Dir) {
            return (String[]) sBRV2Dir.keySet().toArray(new String[0]);
        }
    }

    /**
     * Unknown or null types fail with FC_FAHRZEUGTYP_UNGUELTIG instead of returning null.
     */
    public String getBRVForFahrzeugType(String pFahrzeugtyp) {
        synchronized (sBRV2Dir) {
            String brv = (String) sType2BRV.get(pFahrzeugtyp);
            if (brv == null) {
                throw new KISException(Ergebnis.FC_FAHRZEUGTYP_UNGUELTIG, new StringBuffer().append("unknown Type ").append(pFahrzeugtyp).toString());
            }
            return brv;
        }
    }

    /**
     * Unlike getBRVForFahrzeugType, an unknown type key yields a null BRV and so an empty array
     * rather than an exception.
     */
    public IStufe[] getIStufen(Fahrzeugauftrag pFA) {
        synchronized (sBRV2Dir) {
            String brv = (String) sType2BRV.get(pFA.getTypschluessel());
            return getErkennbareIStufen(brv);
        }
    }

    /**
     * Converts each stored I-Stufe to its export object on every call; an unknown or null BRV
     * gives an empty array.
     */
    public IStufe[] getErkennbareIStufen(String pBRV) {
        IStufe[] back = new IStufe[0];
        synchronized (sBRV2Dir) {
            if (pBRV != null) {
                List iStufeBEs = (List)sBRV2IStufen.get(pBRV);
                if (iStufeBEs != null) {
                    back = new IStufe[iStufeBEs.size()];
                    for (int i = 0; i < iStufeBEs.size(); i++) {
                        IStufeBE iStufeBE = (IStufeBE)iStufeBEs.get(i);
                        back[i] = iStufeBE.toIStufeVO();
                    }
                }
            }
        }
        return back;
    }

    /**
     * Same lookup as getErkennbareIStufen, keeping only I-Stufen that report themselves
     * programmable.
     */
    public IStufe[] getProgrammierbareIStufen(String pBRV) {
        IStufe[] back = new IStufe[0];
        List progrIStufen = new ArrayList();
        synchronized (sBRV2Dir) {
            if (pBRV != null) {
                List iStufeBEs = (List)sBRV2IStufen.get(pBRV);
                if (iStufeBEs != null) {
                    for (int i = 0; i < iStufeBEs.size(); i++) {
                        IStufeBE iStufeBE = (IStufeBE)iStufeBEs.get(i);
                        if (iStufeBE.isProgrammable())
                            progrIStufen.add(iStufeBE.toIStufeVO());
                    }
                }
            }
            // The zero-length array only fixes the element type; toArray allocates one of the
            // right size when the list is not empty.
            return (IStufe[]) progrIStufen.toArray(back);
        }
    }

    /**
     * The vehicle type alone picks the knowledge base; an unknown type gives a null BRV, for which
     * openByBRV finds no directory and returns false.
     */
    public boolean openByType(String pType, String pEBR) {
        synchronized (sBRV2Dir) {
            String brvByType = (String) sType2BRV.get(pType);
            return openByBRV(brvByType);
        }
    }

    public boolean openByIStufe(String pIStufe) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("I-Stufe may not be null");
        }
        // the BRV is the first four characters of the I-Stufe
        String brv = pIStufe.substring(0, 4);
        return openByBRV(brv);
    }

    /**
     * Returns false without touching the session or log context when the BRV is unknown. Otherwise
     * it tags the thread's log context with the label from sBRV2LogInfos and opens that database;
     * close undoes both steps.
     */
    public boolean openByBRV(String pBRV) {
        synchronized (sBRV2Dir) {
            File dir = (File) sBRV2Dir.get(pBRV);
            if (dir == null) {
                return false;
            }
            String logInfo = (String) sBRV2LogInfos.get(pBRV);
            MDC.put(MDC_CONTEXT_WB, logInfo);
            openByFile(dir);
            return true;
        }
    }

    /**
     * Runs without the lock; it closes the session opened by an openBy... call and removes the log
     * label from this thread's MDC.
     */
    public void close() {
        SessionHelper.closeSession();
        MDC.remove(MDC_CONTEXT_WB);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the static and field
     * initializers that use it need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
