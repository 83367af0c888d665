package com.torvatec.kis.awl.springconfig;

import com.torvatec.kis.component.KisSpringConfiguration;

import org.springframework.context.annotation.ImportResource;

/**
 * KIS Auswertelogik-Config stellt die Spring Konfigurationen fuer die AWL bereit.
 */
@KisSpringConfiguration
@ImportResource(value = ("classpath*:META-INF/default-beans.xml"))
public class KisAuswertelogikConfig {
}
