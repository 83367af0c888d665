package com.torvatec.kis.component;

import com.torvatec.kis.util.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;

/**
 * This class provides a scope that is preconfigured to be one business scope
 * aka business activity.
 * 
 * Beans of this scope are cached per thread until {@link #clear()} is called,
 * which is done by {@link BusinessScopeAspect} when the outermost call of a
 * business method returns. Nested business calls therefore share the same scope.
 * 
 * The scope is thread safe: every thread works on its own bean cache.
 *
 */
public class BusinessScope implements Scope
{


    // ---[ Attribute ]---
    /**
     * Internal logger.
     */
    private static final Logger sLOG  = LoggerFactory.create();

    
    /**
     * Bean cache of the current thread.
     */
    private final ThreadLocal<Map<String, Object>> mBeanCacheLocal = new ThreadLocal<Map<String, Object>>()
    {
        // Each thread lazily gets its own map, so beans created in one thread are never seen by
        // another.
        @Override
        protected Map<String, Object> initialValue()
        {
            return new HashMap<>();
        }
    };

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.Scope#get(java.lang.String, org.springframework.beans.factory.ObjectFactory)
     */
    @Override
    public Object get(final String pName, final ObjectFactory<?> pObjectFactory)
    {
        // Creates the bean on the first lookup in this thread and reuses it until clear() runs.
        Map<String,Object> beanCache = mBeanCacheLocal.get();
        Object object = beanCache.get(pName);
        // A factory returning null is never cached, so the factory is asked again on every lookup.
        if (object == null)
        {
            object = pObjectFactory.getObject();
            beanCache.put(pName, object);
        }
        return object;
    }

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.Scope#remove(java.lang.String)
     */
    @Override
    public Object remove(final String pName)
    {
        final Map<String, Object> scope = mBeanCacheLocal.get();
        return scope.remove(pName);
    }

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.Scope#registerDestructionCallback(java.lang.String, java.lang.Runnable)
     */
    @Override
    public void registerDestructionCallback(final String pName, final Runnable pCallback)
    {
        // Callbacks are ignored after the warning, so scoped beans get no destruction notification
        // when the scope is cleared.
        sLOG.warn("BusinessScopeAspect does not currently not support destruction callbacks. Enhance me if you need a destruction callback!.");
    }

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.Scope#resolveContextualObject(java.lang.String)
     */
    @Override
    public Object resolveContextualObject(final String pKey)
    {
        return null;
    }

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.Scope#getConversationId()
     */
    @Override
    public String getConversationId()
    {
        // The thread name serves as conversation id because the cache is per thread.
        return Thread.currentThread().getName();
    }

    /**
     * Clears the beanCache in the current thread context (as long as it is also the thread
     * context in which the scope has been created).
     *  
     */
    public void clear()
    {
        sLOG.debug("Clear BusinessScope");
        // Removing the ThreadLocal entry drops all cached beans; the next get starts with a fresh
        // map, and pooled threads keep no stale beans.
        this.mBeanCacheLocal.remove();
    }
}
