/*
 * Spring configuration class whose only effect is importing bean definitions from all classpath
 * META-INF/default-beans.xml resources.
 */
package com.torvatec.kis.util.springconfig;

import com.torvatec.kis.component.KisSpringConfiguration;

import org.springframework.context.annotation.ImportResource;

@KisSpringConfiguration
@ImportResource({"classpath*:META-INF/default-beans.xml"})
public class KisUtilConfig {

}
