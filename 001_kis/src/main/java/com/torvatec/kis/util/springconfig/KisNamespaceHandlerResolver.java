/*
 * Resolves XML namespace URIs to Spring NamespaceHandler instances using mappings merged from a
 * caller-supplied list of properties resources. The first call to resolve or toString loads and
 * merges these resources once, under a lock. After that, the shared map holds either a handler
 * class name or an already initialised handler for each URI. resolve turns a class name into an
 * instance on first use and stores it back into the map, so later lookups for that URI return the
 * same object.
 */
package com.torvatec.kis.util.springconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.FatalBeanException;
import org.springframework.beans.factory.xml.DefaultNamespaceHandlerResolver;
import org.springframework.beans.factory.xml.NamespaceHandler;
import org.springframework.beans.factory.xml.NamespaceHandlerResolver;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.util.ClassUtils;
import org.springframework.util.CollectionUtils;

public class KisNamespaceHandlerResolver extends DefaultNamespaceHandlerResolver implements NamespaceHandlerResolver {

    /** Logger. */
    protected final Log mLogger = LogFactory.getLog(getClass());

    /** ClassLoader to use for NamespaceHandler classes. */
    private final ClassLoader mClassLoader;

    /** Resource location to search for. */
    private final List<Resource> mHandlerMappingsLocation;

    /** Stores the mappings from namespace URI. */
    private volatile Map<String, Object> mHandlerMappings;


    /**
     * Create a new resolver that reads its mappings from the given resources.
     * The default ClassLoader is used to load the NamespaceHandler classes.
     * 
     * @param pResource the resources containing the namespace handler mappings
     */
    public KisNamespaceHandlerResolver(final List<Resource> pResource) {
        // Captured once here, so handler classes are loaded with the default class loader in
        // effect when the resolver is built, not when resolve runs.
        mClassLoader = ClassUtils.getDefaultClassLoader();
        // The list is kept by reference and read only on the first mapping load. Its order decides
        // which resource wins when two resources define the same URI.
        mHandlerMappingsLocation = pResource;
    }

    /**
     * Locate the {@link NamespaceHandler} for the supplied namespace URI from the configured mappings.
     * 
     * @param pNamespaceUri the relevant namespace URI
     * @return the located {@link NamespaceHandler}, or {@code null} if none found
     */
    @Override
    public NamespaceHandler resolve(final String pNamespaceUri) {
        // Triggers the one-time lazy load; later calls just read the cached map.
        final Map<String, Object> handlerMappings = getHandlerMappings();
        final Object handlerOrClassName = handlerMappings.get(pNamespaceUri);
        // An unmapped URI yields null rather than an exception.
        if (handlerOrClassName == null) {
            return null;
        }
        else if (handlerOrClassName instanceof NamespaceHandler) {
            // The handler was instantiated by an earlier call, so the same initialised object is
            // reused.
            return (NamespaceHandler) handlerOrClassName;
        }
        else {
            // Any other value is a class name string as loaded from the properties resources.
            final String className = (String) handlerOrClassName;
            try {
                final Class<?> handlerClass = ClassUtils.forName(className, mClassLoader);
                // Rejects classes that exist but are not handlers, before any instance is created.
                if (!NamespaceHandler.class.isAssignableFrom(handlerClass)) {
                    throw new FatalBeanException("Class [" + className + "] for namespace [" + pNamespaceUri
                            + "] does not implement the [" + NamespaceHandler.class.getName() + "]" + " interface");
                }
                final NamespaceHandler namespaceHandler = (NamespaceHandler) BeanUtils.instantiateClass(handlerClass);
                // init runs once per URI and before the instance is cached, so callers never
                // receive an uninitialised handler.
                namespaceHandler.init();
                // Replaces the class name with the instance. For example, a mapping from a URI to
                // "x.FooHandler" becomes a mapping to a FooHandler object, so the next resolve
                // skips class loading.
                handlerMappings.put(pNamespaceUri, namespaceHandler);
                return namespaceHandler;
            }
            catch (final ClassNotFoundException ex) {
                // A missing class and a broken class file both become FatalBeanException, keeping
                // the original cause.
                throw new FatalBeanException("NamespaceHandler class [" + className + "] for namespace [" + pNamespaceUri
                        + "] not found", ex);
            }
            catch (final LinkageError err) {
                throw new FatalBeanException("Invalid NamespaceHandler class [" + className + "] for namespace ["
                        + pNamespaceUri + "]: problem with handler class file or dependent class", err);
            }
        }
    }

    /**
     * Load the specified NamespaceHandler mappings lazily.
     */
    private Map<String, Object> getHandlerMappings() {
        // Double-checked locking. The volatile field makes the fully built map visible to other
        // threads once assigned, and the inner check stops a thread that waited on the lock from
        // loading the mappings a second time.
        if (mHandlerMappings == null) {
            synchronized (this) {
                if (mHandlerMappings == null) {
                    try {
                        final Properties mappings = new Properties();

                        // Resources are read in list order, and putAll lets a later resource
                        // override an earlier one for the same URI. For example, if resource A
                        // maps u to H1 and resource B maps u to H2, the result maps u to H2.
                        for (final Resource resource : mHandlerMappingsLocation) {
                            final Properties tempMappings = new Properties();
                            final InputStream inputStream = new EncodedResource(resource).getResource().getInputStream();
                            tempMappings.load(inputStream);
                            mappings.putAll(tempMappings);
                        }

                        if (mLogger.isDebugEnabled()) {
                            mLogger.debug("Loaded NamespaceHandler mappings: " + mappings);
                        }
                        // A concurrent map is used because resolve writes instances into it after
                        // it is published, possibly from several threads.
                        final Map<String, Object> handlerMappings = new ConcurrentHashMap<String, Object>(mappings.size());
                        CollectionUtils.mergePropertiesIntoMap(mappings, handlerMappings);
                        // Assigned only once fully filled, so no reader sees a partial map.
                        mHandlerMappings = handlerMappings;
                    }
                    catch (final IOException ex) {
                        // Any unreadable resource aborts the whole load. The field stays null, so
                        // the next call tries the load again.
                        throw new IllegalStateException("Unable to load NamespaceHandler mappings from location ["
                                + mHandlerMappingsLocation + "]", ex);
                    }
                }
            }
        }
        return mHandlerMappings;
    }

    @Override
    public String toString() {
        // Calling toString also forces the mappings to load and can therefore throw the same
        // IllegalStateException.
        return "NamespaceHandlerResolver using mappings " + getHandlerMappings();
    }
}
