/*
 * Spring configuration that adds the bean definitions from every META-INF/default-beans.xml
 * resource on the classpath.
 */
package com.torvatec.kis.data.facades.springconfig;

import com.torvatec.kis.component.KisSpringConfiguration;

import org.springframework.context.annotation.ImportResource;

@KisSpringConfiguration
@ImportResource("classpath*:META-INF/default-beans.xml")
public class KisEntityFacadesConfig {
}
