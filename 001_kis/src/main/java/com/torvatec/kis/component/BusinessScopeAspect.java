package com.torvatec.kis.component;

import com.torvatec.kis.util.LoggerFactory;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;

/**
 * An AspectJ aspect that handles business scopes 
 * 
 * com.torvatec.kis.v4.export.Auswertelogik
 * 
 */
@Aspect @Order(value = SystemArchitecture.BUSINESS_SCOPE_ASPECT_ORDER)
public class BusinessScopeAspect 
{
    //--- [Konstanten] ---------------------------------------------------------------------------

    public static final String SCOPE_NAME = "business";
    
    //--- [Attribute] ----------------------------------------------------------------------------
    
    /**
     * Internal logger.
     */
    private static final Logger sLOG  = LoggerFactory.create();

    
    /**
     * A flag signaling if the around aspect method is called inside another business method.
     */
    private final ThreadLocal<Boolean> mOuterMostCall =
            new ThreadLocal<Boolean>() 
    {
        @Override protected Boolean initialValue() {
            return Boolean.TRUE;
        }
    };

    
    /**
     * The scope that is cleared when the outermost business call returns.
     */
    @Autowired
    private BusinessScope mBusinessScope;
    
    //--- [Methoden] -----------------------------------------------------------------------------

    /**
     * Add the implementation of the advice to a method.
     * 
     *
     * @param pProceedingJoinPoint
     * @return the result of the advised method
     */
    @Around("com.torvatec.kis.component.SystemArchitecture.businessScope()")
    public Object handleBusinessScope(final ProceedingJoinPoint pProceedingJoinPoint) throws Throwable 
    {

         sLOG.debug("BusinessScopeAspect before call");

         // The flag defaults to TRUE, so only the first advised call on a thread sees true; nested
         // calls see the FALSE set here.
         final boolean outermostCall = this.mOuterMostCall.get();
         if (outermostCall) 
         {
             // Set before proceeding so calls nested inside the advised method share the same
             // scope instead of clearing it.
             this.mOuterMostCall.set(Boolean.FALSE);
         }

         final Object back;
         try
         {
             // Call the underlying method
             back = pProceedingJoinPoint.proceed();  
         }
         finally 
         {
             // Only the outermost call cleans up, and it does so in finally so the flag and bean
             // cache are reset even when the method throws.
             if (outermostCall) 
             {
                 sLOG.debug("BusinessScopeAspect after call");
                 // Removing rather than setting TRUE restores the initial value for the next call
                 // on this thread.
                 this.mOuterMostCall.remove();
                 this.mBusinessScope.clear();
             }
         }
         
         return back;
    }
}
