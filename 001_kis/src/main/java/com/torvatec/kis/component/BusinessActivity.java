package com.torvatec.kis.component;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Marks a bean that implements a business activity. This is a convenience abbreviation for @Component.
 * 
 * @see BusinessFacade
 * @see BusinessScope
 * @see BusinessScopeAspect
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface BusinessActivity
{

}
