package com.torvatec.kis.v4.export;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Mit dieser Factory werden Objekte zu den konfigurierten Klassennamen erzeugt.
 * Default ist, dass bei {@linkplain #get(Class)} immer ein neues Objekt der
 * konfigurierten Implementierungsklasse zurückgeliefert wird. Soll immer das
 * gleiche Objekt zurückgeliefert werden, so kann dies im
 * {@linkplain #KIS_PROPERTIES kis.properties} über den Eintrag
 * <code>&lt;Interface&gt;.singleton</code> konfiguriert werden.
 */
public final class Registry {

	/**
	 * KIS-Properties-Datei. Die Datei muss im Klassenpfad liegen.
	 */
	public static final String KIS_PROPERTIES = "kis.properties";

	private final static Logger sLOG = Logger.getLogger(Registry.class);

	private static String sKISProperties = KIS_PROPERTIES;

	private Properties mProperties = new Properties();

	/**
	 * Die Static Methode {@linkplain #getInstance()} gibt immer dasselbe Objekt
	 * zurück.
	 */
	private static Registry sRegistry = null;

	/**
	 * Interne Zwischenspeicherung der Objekte zu den Klassen.
	 */
	private final Map<Class, Description> mMap;

	/*
	 * Konstruktor, lädt das Properties-File; die System-Properties dienen als Defaults.
	 */
	private Registry() {
		mMap = new HashMap<>();

		// Loaded through the thread's context class loader, so the resource must be visible to the
		// calling thread's loader, not only to this class's loader.
		InputStream is = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(sKISProperties);
		if (is == null) {
			sLOG.error("resource " + sKISProperties + " not found");
		} else {
			try {
				// System properties become the defaults, so a key missing from the file falls back
				// to a system property of the same name. If the resource is missing, this line
				// never runs and the empty Properties from the field initializer stays, without
				// that fallback.
				mProperties = new Properties(System.getProperties());
				mProperties.load(is); // Ergänzen der schon im Properties vorhandenen Paare
			} catch (Exception e) {
				sLOG.error("resource " + sKISProperties + " could not be loaded "
						+ e);
			} finally {
				try {
					is.close();
				} catch (Exception e) {
					sLOG.error("resource " + sKISProperties + " could not be closed "
							+ e);
				}
			}
		}
	}

	/**
	 * Gibt die gespeicherten Beschreibungen wieder frei.
	 */
	public static synchronized void destroy() {
		if (sRegistry != null) {
			sRegistry.mMap.clear();
		}
		// The next getInstance builds a fresh Registry and reloads the resource; descriptions
		// added via put are lost.
		sRegistry = null;
	}

	/**
	 * Liefert die Instanz der Factory. Beim ersten Aufruf wird die mittels
	 * {@linkplain #initialize(String)} gesetzte Ressource bzw.
	 * {@linkplain #KIS_PROPERTIES kis.properties} geladen.
	 *
	 * @return eine konfigurierte Instanz der Factory.
	 */
	public static synchronized Registry getInstance() {
		if (sRegistry == null) {
			sRegistry = new Registry();
		}

		return sRegistry;
	}

	/**
	 * Initialiseert die Registry mit einem anderen Ressource Name als
	 * {@linkplain #KIS_PROPERTIES kis.properties}.
	 * 
	 * @param pRessourceName Name der Ressource (die im Klassenpfad liegen muss)
	 * @throws IllegalArgumentException falls
	 *                                  <code>pRessourceName</code> <b>null</b> ist.
	 */
	public static synchronized void initialize(String pRessourceName) {
		if (pRessourceName == null) {
			throw new IllegalArgumentException("RessourceName must not be null");
		}

		// Dropping the instance forces the new resource name to be read on the next getInstance; a
		// Registry obtained earlier keeps its old properties.
		sRegistry = null;
		sKISProperties = pRessourceName;
	}

	public Object get(Class pInterface) {
		// Only Auswertelogik is accepted here, although put accepts any interface.
		if (!pInterface.equals(Auswertelogik.class)) {
			throw new IllegalArgumentException(
					"This factory only produces objects implementing the interface "
							+ Auswertelogik.class.getName());
		}

		Description objectDescription = mMap.get(pInterface);

		// A missing .class key leaves nothing cached, so each later call reads the properties
		// again and returns null.
		if (objectDescription == null) {
			// There is no entry in the registry yet.

			// Retrieve the class name from the config (*.properties)
			String classname = mProperties.getProperty(pInterface.getName()
					+ ".class");

			if (classname != null) {
				// class name found!

				boolean singleton = Boolean.valueOf(mProperties.getProperty(pInterface
						.getName() + ".singleton"));

				Class implementationsKlasse;
				try {
					// Loading happens only on the first call for the interface; after that the
					// cached Description is used, even if the properties would now name another
					// class.
					implementationsKlasse = Thread.currentThread()
							.getContextClassLoader().loadClass(classname);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException("could not load class for classname "
							+ classname, e);
				}

				// new description
				objectDescription = new Description(pInterface,
						implementationsKlasse, singleton);

				// remember the description
				mMap.put(pInterface, objectDescription);
			}
		}

		return objectDescription == null ? null : objectDescription.get();
	}

	/**
	 * Setzt für eine Java-Klasse die Implementierungs-Klasse neu.
	 *
	 * @param pInterface      das Interface
	 * @param pImplementation die Implementierungs-Klasse
	 * @param pIsSingleton    ob das Objekt ein Singleton ist.
	 *
	 * @return falls für die Java-Klasse bereits eine Implementierung gesetzt war,
	 *         wird deren Klasse zurückgegeben, sonst <b>null</b>.
	 */
	public Class put(Class pInterface, Class pImplementation, boolean pIsSingleton) {
		Description objectDescription = new Description(pInterface, pImplementation,
				pIsSingleton);
		// Replaces any cached description, including one read from the properties, so later get
		// calls use the new implementation.
		objectDescription = mMap.put(pInterface, objectDescription);

		return objectDescription == null ? null
				: objectDescription.getImplementation();
	}

	/**
	 * Beschreibt die Eigenschaften zur benötigten Klasse, bzw. Interface. Es besteht
	 * immer der Hinweis von benötigter Klasse auf Implementierungsklasse.
	 */
	private final static class Description {
		private final Class mImplementation;

		private Object mInstance;
		private final boolean mIsSingleton;

		/**
		 * Erzeugt die Beschreibung; bei einem Singleton wird die Instanz sofort
		 * angelegt.
		 *
		 * @param pInterface      das Interface
		 * @param pImplementation die Implementierungs-Klasse
		 * @param pIsSingleton    ob das Objekt ein Singleton ist.
		 * @throws IllegalArgumentException falls ein Parameter <b>null</b> ist, die
		 *                                  Klasse das Interface nicht implementiert
		 *                                  oder der Singleton nicht erzeugt werden
		 *                                  kann.
		 */
		private Description(Class pInterface, Class pImplementation,
				boolean pIsSingleton) throws IllegalArgumentException {
			if (pInterface == null) {
				throw new IllegalArgumentException("interface must not be null");
			}

			if (pImplementation == null) {
				throw new IllegalArgumentException("implementation class must not be null");
			}

			if (!pInterface.isAssignableFrom(pImplementation)) {
				throw new IllegalArgumentException("class " + pImplementation.getName()
						+ " does not implement interface " + pInterface.getName());
			}

			mIsSingleton = pIsSingleton;

			mImplementation = pImplementation;

			if (mIsSingleton) {
				try {
					// Requires a public no-arg constructor; the same instance is returned on every
					// get for the life of this description.
					mInstance = mImplementation.newInstance();
				} catch (Exception e) {
					throw new IllegalArgumentException("could not create singleton", e);
				}
			}
		}

		/**
		 * Liefert das Objekt zurück, welches für die benötigte Klasse registriert
		 * wurde.
		 */
		public Object get() {
			Object result;
			if (mIsSingleton) {
				result = mInstance;
			} else {
				try {
					// Non-singletons get a new instance per call via the no-arg constructor;
					// failures surface as IllegalStateException.
					result = mImplementation.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException("could not create object", e);
				}
			}

			return result;
		}

		/**
		 * Liefert die Implementierungs-Klasse zurück.
		 */
		public Class getImplementation() {
			return mImplementation;
		}
	}
}
