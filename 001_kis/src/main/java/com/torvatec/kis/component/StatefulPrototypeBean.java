package com.torvatec.kis.component;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;

/**
 * This component annotation indicates that an instances of class have to be different physical 
 * instances for subscribers that never interact with each other passively or actively.
 * 
 * Such a stateful prototype beans enables us to perform several nested calls in deep and wide trees 
 * without messing up the data hierarchy and to prevent accidental singleton behavior.
 * 
 * Avoid using this annotation whenever possible because it may cause heavy pollution of the spring
 * context.
 * 
 * Detailed preconditions for this type attribute:
 * 
 * (1) The class (e.g. <code>A</code>) is tagged with this attribute.
 * 
 * (2) The class uses a method of an instance of a singleton-bound tagged class (e.g. <code>C</code>)
 * 
 * (3) There is at least one class (e.g. <code>B</code>) that does 
 * (3.1) call <code>A.f0()</code> in <code>A.f1()</code>
 * (3.2) Both <code>f0</code> and <code>f1</code> call <code>C</code>.   
 * 
 * 
 * The singleton instance of (3) (e.g <code>B</code>) might have the same effects to visible variables
 * because both nested calls use the same singleton-bound instance in there internal logic. In most 
 * situations we DO NOT wnat multiple calls to see each other's data. 
 * 
 * In order to solve this composition issue we must change (1) to a non-singleton type. We must 
 * recursively mark the entire tree below that with a prototype scope (this is often not possible or 
 * tricky or performance-intensive) or make use of some sort of hack. For instance, Autowiring a 
 * reference is one hack because it will always bring a singleton reference. Another hack might be 
 * to simply bring in an ApplicationContext in the nodes which need a reference to <code>C</code>
 *  
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
@Scope(scopeName = "prototype", proxyMode = ScopedProxyMode.NO)
public @interface StatefulPrototypeBean
{

}
