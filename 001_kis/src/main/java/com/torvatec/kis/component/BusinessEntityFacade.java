package com.torvatec.kis.component;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Repository;

/**
 * An interface to the business layer that accepts/delivers business object (BEs),
 * provides transactions and data access.
 *
 * This class is a convenience abbreviation for @Repository.
 *
 *
 * @see BusinessFacade
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repository
public @interface BusinessEntityFacade {
}
