/*
 * Keeps one Hibernate session and transaction per thread, and shares one SessionFactory per
 * connection URL across all threads. openSession closes the thread's previous session, builds or
 * reuses the factory for the URL, opens a session, starts a transaction and stores session,
 * transaction and URL in thread-local slots. The accessors and commitTransaction read those slots,
 * so openSession must run first on the same thread. closeSession commits and empties the slots.
 * logStatistics and stop act on every cached factory, and stop also tells the registered facades
 * to drop their caches.
 */
package com.torvatec.kis.awl.facade.hbn;

import com.torvatec.kis.awl.data.AlternativeBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.awl.data.BrvBE;
import com.torvatec.kis.awl.data.BrvBEFacade;
import com.torvatec.kis.awl.data.CAFMappingBE;
import com.torvatec.kis.awl.data.CAFMappingBEFacade;
import com.torvatec.kis.awl.data.EbrBE;
import com.torvatec.kis.awl.data.EbrBEFacade;
import com.torvatec.kis.awl.data.FRLRMappingBE;
import com.torvatec.kis.awl.data.FRLRMappingBEFacade;
import com.torvatec.kis.awl.data.FahrzeugtypBE;
import com.torvatec.kis.awl.data.FahrzeugtypBEFacade;
import com.torvatec.kis.awl.data.FzgBauKompABE;
import com.torvatec.kis.awl.data.FzgBauKompABEFacade;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.data.Invalidatable;
import com.torvatec.kis.awl.data.KonfigurationstermBE;
import com.torvatec.kis.awl.data.KonfigurationstermBEFacade;
import com.torvatec.kis.awl.data.LieferumfangBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.LogistischesTeilBE;
import com.torvatec.kis.awl.data.RueckGueltBntnBE;
import com.torvatec.kis.awl.data.RueckGueltBntnBEFacade;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.UebKomp1BE;
import com.torvatec.kis.awl.data.UebKomp1BEFacade;
import com.torvatec.kis.awl.data.UebKomp2aBE;
import com.torvatec.kis.awl.data.UebKomp2aBEFacade;
import com.torvatec.kis.awl.data.UebKomp2bBE;
import com.torvatec.kis.awl.data.UebKomp2bBEFacade;
import com.torvatec.kis.awl.data.UebKomp3BE;
import com.torvatec.kis.awl.data.UebKomp3BEFacade;
import com.torvatec.kis.awl.data.VerlGueltBntnBE;
import com.torvatec.kis.awl.data.VerlGueltBntnBEFacade;
import com.torvatec.kis.awl.data.VersionWissensbasisBE;
import com.torvatec.kis.awl.data.VersionWissensbasisBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp1BE;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp2aBE;
import com.torvatec.kis.awl.data.ZusBauKomp2aBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp2bBE;
import com.torvatec.kis.awl.data.ZusBauKomp2bBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp3BE;
import com.torvatec.kis.awl.data.ZusBauKomp3BEFacade;
import com.torvatec.kis.util.Registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.stat.Statistics;

/**
 * Helfer-Klasse, um sicherzustellen, dass jeder Thread
 * nur eine Session benutzt.
 */
public class SessionHelper {

  private static final Logger sLogger = Logger.getLogger(SessionHelper.class);

  /**
   * Each of these three slots holds a value for the calling thread only. openSession fills all
   * three together and closeSession clears all three together, so either all are set or none are.
   */
  private static final ThreadLocal SESSION = new ThreadLocal();
  private static final ThreadLocal TXN = new ThreadLocal();
  private static final ThreadLocal DBURL = new ThreadLocal();



  /**
   * Maps a connection URL string to its SessionFactory. It is shared by all threads, so the code
   * that reads and writes it in openSession, logStatistics and stop holds its lock.
   */
  private static final Map KNOWN_DBS = new HashMap();

  /**
   * Facade classes looked up in the Registry by stop so their caches can be cleared after the
   * factories are closed.
   */
  private static final Class[] BEFACADES = new Class[] {
      BordnetzteilnehmerBEFacade.class,
      CAFMappingBEFacade.class,
      FRLRMappingBEFacade.class,
      FahrzeugtypBEFacade.class,
      IStufeBEFacade.class,
      LogistischeVerwendungBEFacade.class,
      RueckGueltBntnBEFacade.class,
      TechnischeEinheitBEFacade.class,
      TechnischeVerwendungBEFacade.class,
      UebKomp1BEFacade.class,
      UebKomp2aBEFacade.class,
      UebKomp2bBEFacade.class,
      UebKomp3BEFacade.class,
      VerlGueltBntnBEFacade.class,
      VersionWissensbasisBEFacade.class,
      ZusBauKomp1BEFacade.class,
      ZusBauKomp2aBEFacade.class,
      ZusBauKomp2bBEFacade.class,
      ZusBauKomp3BEFacade.class,
      FzgBauKompABEFacade.class,
      EbrBEFacade.class,
      BrvBEFacade.class,
      KonfigurationstermBEFacade.class,
      };

  private SessionHelper() {
    // no instantiation
  }

  /**
   * Eröffnet eine Session.
   * @param pConnectionURL Connection URL der Datenbank
   * @return Session-Objekt
   */
  public static Session openSession(String pConnectionURL) {
    if (pConnectionURL == null) {
      throw new IllegalArgumentException("ConnectionURL must not be null");
    }

    // schließe eine evtl. noch offene Session dieses Threads
    closeSession();

    Session session = null;

    // Holding the lock makes the lookup and insert one step, so two threads asking for a new URL
    // at once build only one factory.
    synchronized (KNOWN_DBS) {
      SessionFactory sessionFactory = (SessionFactory) KNOWN_DBS.get(pConnectionURL);
      // A factory is built only on the first request for a URL. Later calls with the same string
      // reuse it. URLs that differ only in spelling get separate factories.
      if (sessionFactory == null) {
        Configuration cfg = new Configuration()
          .addClass(VersionWissensbasisBE.class)
          .addClass(FahrzeugtypBE.class)
          .addClass(IStufeBE.class)
          .addClass(KonfigurationstermBE.class)
          .addClass(LogistischeVerwendungBE.class)
          .addClass(LogistischesTeilBE.class)
          .addClass(BordnetzteilnehmerBE.class)
          .addClass(TechnischeVerwendungBE.class)
          .addClass(TechnischeEinheitBE.class)
          .addClass(VerlGueltBntnBE.class)
          .addClass(RueckGueltBntnBE.class)
          .addClass(ZusBauKomp1BE.class)
          .addClass(ZusBauKomp2aBE.class)
          .addClass(ZusBauKomp2bBE.class)
          .addClass(ZusBauKomp3BE.class)
          .addClass(UebKomp1BE.class)
          .addClass(UebKomp2aBE.class)
          .addClass(UebKomp2bBE.class)
          .addClass(UebKomp3BE.class)
          .addClass(FRLRMappingBE.class)
          .addClass(CAFMappingBE.class)
          .addClass(FzgBauKompABE.class)
          .addClass(BrvBE.class)
          .addClass(EbrBE.class)
          .addClass(LieferumfangBE.class)
          .addClass(AlternativeBE.class)
          ;

        // Only the connection URL is set here. All other connection and dialect settings come from
        // the Configuration's own defaults and property files.
        cfg.setProperty("hibernate.connection.url", pConnectionURL);

        sessionFactory = cfg.buildSessionFactory();
        KNOWN_DBS.put(pConnectionURL, sessionFactory);
      }
      session = sessionFactory.openSession();
      Transaction txn = session.beginTransaction();
      // With FlushMode.NEVER, Hibernate does not flush on its own, not even on commit. Changes to
      // loaded objects reach the database only when flush() is called on the session.
      session.setFlushMode(FlushMode.NEVER);

      // The three slots are set only after the session and transaction exist. If building or
      // opening fails, the thread is left with no session rather than a half-set state.
      SESSION.set(session);
      TXN.set(txn);
      DBURL.set(pConnectionURL);
    }
    return session;

  }

  /**
   * Liefert die aktuell gültige Session.
   * @return Session-Objekt
   */
  public static Session currentSession() {
    // Throws instead of returning null, so callers can rely on a usable session.
    Session session = (Session) SESSION.get();
    if (session == null) {
      throw new IllegalStateException("no session opened");
    }
    return session;
  }
  /**
   * Liefert die aktuell gültige DBURL.
   * @return DBURL
   */
  public static String currentDBURL() {
    String dbURL = (String) DBURL.get();
    if (dbURL == null) {
      throw new IllegalStateException("no session opened");
    }
    return dbURL;
  }


  /**
   * Liefert das aktuell gültige Statistics-Objekt.
   * @return Statistics
   */
  public static Statistics currentStatistics() {
    // The URL from this thread's session selects which shared factory's statistics are returned.
    String dbURL = (String) DBURL.get();
    if (dbURL == null) {
      throw new IllegalStateException("no session opened");
    }
    SessionFactory sessionFactory = (SessionFactory) KNOWN_DBS.get(dbURL);
    return sessionFactory.getStatistics();
  }



  /**
   * Komittiert die Transaktion.
   */
  public static void commitTransaction() {
    Transaction txn = (Transaction) TXN.get();
    if (txn == null) {
      throw new IllegalStateException("no transaction opened");
    }
    // The session stays open after the commit, and a new transaction starts at once. The thread
    // therefore always has an open transaction until closeSession runs.
    txn.commit();
    Session session = (Session) SESSION.get();
    txn = session.beginTransaction();
    TXN.set(txn);
  }
  /**
   * Schließt eine Session.
   */
  public static void closeSession() {
    // Calling this with no open session does nothing, which is why openSession can call it
    // unconditionally.
    Session session = (Session) SESSION.get();
    if (session != null) {
      try {
        // The final commit runs inside try so that the finally block still clears the slots and
        // closes the session even if the commit throws. The exception then still reaches the
        // caller.
        Transaction txn = (Transaction) TXN.get();
        txn.commit();
      } finally {
        SESSION.set(null);
        TXN.set(null);
        DBURL.set(null);
        session.close();
      }
    }
  }

  /**
   * Loggt die Statistics raus.
   */
  public static void logStatistics() {
    synchronized (KNOWN_DBS) {
      // Iterates over all URLs opened by any thread, not just the calling thread's URL. The lock
      // stops openSession from adding entries during the iteration.
      for (Iterator it = KNOWN_DBS.keySet().iterator(); it.hasNext(); ) {
        String dbURL = (String) it.next();
        SessionFactory sessionFactory = (SessionFactory) KNOWN_DBS.get(dbURL);
        sLogger.info("Hibernate Statistics (if enabled) for " + dbURL);
        sessionFactory.getStatistics().logSummary();
      }
    }
  }

  /**
   * Closes all session factories and clears the caches of the BEFacades.
   */
  public static void stop() {
    synchronized (KNOWN_DBS) {
      for (Iterator it = KNOWN_DBS.values().iterator(); it.hasNext(); ) {
        SessionFactory sessionFactory = (SessionFactory) it.next();
        try {
          // Each factory is closed in its own try. A failure is only logged, so the other
          // factories still get closed and the map is still cleared.
          sessionFactory.close();
        } catch (Exception e) {
          sLogger.warn("Could not close Hibernate Sessionfactory properly", e);
        }
      }
      // After clearing, the next openSession for any URL builds a new factory from scratch.
      KNOWN_DBS.clear();
      for (int i = 0; i < BEFACADES.length; i++) {
        Class beFacadeClass = BEFACADES[i];
        // Each facade is fetched from the Registry by its class and cleared separately. A failing
        // clearCaches is logged and the loop goes on with the next facade.
        Invalidatable beFacade = (Invalidatable) Registry.getInstance().get(beFacadeClass);
        try {
          beFacade.clearCaches();
        } catch (Exception e) {
          sLogger.warn("Could not clear cache for BEFacade " + beFacadeClass, e);
        }
      }

    }
  }

}
