package com.torvatec.kis.component;

import org.aspectj.lang.annotation.Pointcut;

/**
 * A convenience class for aspects of the automat layer.
 * 
 * Holds the pointcut definitions and the custom order of the aspects
 * (see {@link org.springframework.core.Ordered#getOrder()}).
 *
 */
public class SystemArchitecture
{
    
    /**
     * Order value used by BusinessScopeAspect; relative to other aspects, lower values run further
     * outside.
     */
    public static final int BUSINESS_SCOPE_ASPECT_ORDER = 300; 
    
    /**
     * Pointcut for actual entry code (main methods called by other layers)
     */
    @Pointcut("execution( * com.torvatec.kis.v4.export.Auswertelogik.*(..)) ")
    public void businessScope()
    {
        
    }
}
