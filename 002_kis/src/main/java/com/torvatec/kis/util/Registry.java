package com.torvatec.kis.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <p>Registry is a very small dependency injection mechanism.
 * Users have to create an instance of type Registry by calling <code>Registry.getInstance()</code>.
 * Whenever an object is needed somewhere in the application
 * <code>
 *     Registry.getInstance().get(SomeInterface.class);
 * </code>
 * is called, the properties resource needs an entry like:
 * <pre>
 *     &lt;fully qualified interface name&gt;.class=&lt;implementation class name&gt;
 *     &lt;fully qualified interface name&gt;.singleton=true
 * </pre>
 * where the singleton entry is optional.
 * </p>
 */
public class Registry {

    public static final String KIS_PROPERTIES = "kis.properties";

    private static Registry sRegistry = null;
    private static String sKISProperties = KIS_PROPERTIES;
    private static final Logger sLogger = Logger.getLogger(Registry.class);

    private Properties mProperties = new Properties();
    private Map mMap = new HashMap();

    /**
     * initialize the Registry provide a different properties file
     * @param pRessourceName the name of the properties file used, must not be null.
     */
    public synchronized static void initialize(String pRessourceName) {
        if (pRessourceName == null) {
            throw new IllegalArgumentException("RessourceName must not be null");
        }
        // Drops the current instance so the next getInstance loads the new resource; callers still
        // holding the old instance keep its entries.
        sRegistry = null;
        sKISProperties = pRessourceName;
    }

    public synchronized static Registry getInstance() {
        if (sRegistry == null) {
            sRegistry = new Registry();
        }
        return sRegistry;
    }

    /**
     * destroys the Registry instance
     */
    public synchronized static void destroy() {
        if (sRegistry != null) {
            // Clearing the map also cuts off callers still holding the old instance from cached
            // entries.
            sRegistry.mMap.clear();
        }
        sRegistry = null;
    }

    /**
     * private constructor, loads the configured properties resource
     */
    private Registry() {
        // When the resource is missing or unreadable, only an error is logged; the registry then
        // answers null for every interface.
        InputStream input = Thread.currentThread().getContextClassLoader().getResourceAsStream(sKISProperties);
        if (input == null) {
            sLogger.error("resource " + sKISProperties + " not found");
        }
        else {
            try {
                // system properties serve as defaults for entries missing in the resource
                mProperties = new Properties(System.getProperties());
                mProperties.load(input);
            }
            catch (Exception e) {
                sLogger.error("resource " + sKISProperties + " could not be loaded " + e);
            }
        }
    }

    /**
     * creates an object of the implementing class if an entry exists
     * @param pInterface the interface looked for
     * @return an object implementing the given interface or null if no entry exists
     */
    public Object get(Class pInterface) {
        // Entries are resolved lazily from the properties on first request and cached, so later
        // changes to the properties are not seen.
        Description desc = (Description) mMap.get(pInterface);
        if (desc == null) {
            String className = mProperties.getProperty(pInterface.getName() + ".class");
            if (className != null) {
                String singleton = mProperties.getProperty(pInterface.getName() + ".singleton");
                // A missing or non-"true" singleton entry yields a new instance on every call.
                boolean isSingleton = Boolean.valueOf(singleton);
                Class implementation;
                try {
                    implementation = Thread.currentThread().getContextClassLoader().loadClass(className);
                }
                catch (ClassNotFoundException e) {
                    IllegalStateException ise =
                        new IllegalStateException("could not load class for classname " + className);
                    ise.initCause(e);
                    throw ise;
                }
                // A singleton is created here, so a constructor failure surfaces as
                // IllegalArgumentException from get.
                desc = new Description(pInterface, implementation, isSingleton);
                // ok, let's hope that we don't get synchronized here exactly...
                mMap.put(pInterface, desc);
            }
        }
        // The map is unsynchronized; two threads racing on first use can each build a Description,
        // giving two singleton instances.
        return desc == null ? null : desc.get();
    }

    /**
     * put a new implementation into the registry overwriting an existing one
     *
     * @param pInterface       the contract
     * @param pImplementation  the implementation of that contract
     * @param pIsSingleton     whether to make a singleton of that class
     * @return the former implementing class or null if the given contract had been unknown
     * @throws IllegalArgumentException if the implementing class does not implement pInterface
     */
    public Class put(Class pInterface, Class pImplementation, boolean pIsSingleton) {
        // A singleton implementation is instantiated right away, before it replaces the old entry.
        Description desc = new Description(pInterface, pImplementation, pIsSingleton);
        Description old = (Description) mMap.put(pInterface, desc);
        return old == null ? null : old.getImplementation();
    }

    /**
     * decription of an entry in the registry
     */
    private static class Description {
        private Class mImplementation;
        private Object mInstance;
        private boolean mIsSingleton;

        /**
         * create the description of an entry
         *
         * @param pInterface       the contract
         * @param pImplementation  the implementation of that contract
         * @param pIsSingleton     whether to make a singleton of that class
         * @throws IllegalArgumentException if the implementing class does not implement pInterface
         */
        private Description(Class pInterface, Class pImplementation, boolean pIsSingleton) {
            if (pInterface == null) {
                throw new IllegalArgumentException("interface must not be null");
            }
            if (pImplementation == null) {
                throw new IllegalArgumentException("implementation class must not be null");
            }
            if (!pInterface.isAssignableFrom(pImplementation)) {
                throw new IllegalArgumentException("class " + pImplementation.getName() +
                    " does not implement interface " + pInterface.getName());
            }
            mIsSingleton = pIsSingleton;
            mImplementation = pImplementation;
            // Singletons are created eagerly so that a failing constructor is reported when the
            // entry is registered.
            if (mIsSingleton) {
                try {
                    mInstance = mImplementation.newInstance();
                }
                catch (Exception e) {
                    IllegalArgumentException iae = new IllegalArgumentException("could not create singleton");
                    iae.initCause(e);
                    throw iae;
                }
            }
        }

        /**
         * get an instance of the implementation
         *
         * @return an instance of the implementing class
         * @throws IllegalStateException if the instance could not be created
         */
        public Object get() {
            if (mIsSingleton) {
                return mInstance;
            }
            else {
                try {
                    return mImplementation.newInstance();
                }
                catch (Exception e) {
                    IllegalStateException ise = new IllegalStateException("could not create object");
                    ise.initCause(e);
                    throw ise;
                }
            }
        }

        public Class getImplementation() {
            return mImplementation;
        }
    }
}
