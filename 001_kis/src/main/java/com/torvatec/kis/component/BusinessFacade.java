package com.torvatec.kis.component;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Service;

/**
 * An interface to the business layer that accepts/delivers transfer objects (TOs) and provides transactions and data access.
 * 
 * This class is a convenience abbreviation for @Service.
 * 
 *
 * @see BusinessEntityFacade
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Service
public @interface BusinessFacade
{

}
