/*
 * Builds a Hibernate Configuration for a given JDBC URL in three ordered steps. It loads base
 * settings from kis-hibernate.properties through the thread's context class loader, registers the
 * fixed list of hbm.xml mapping resources, and then sets the connection URL. The class cannot be
 * instantiated, and its only shared state is the constant mapping list.
 */
package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.util.Precondition;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.hibernate.cfg.Configuration;

public final class ConfigurationFactory {
    // instances of this class should not be created
    private ConfigurationFactory() {

    }

    /**
     * creates a new <code>Configuration</code> object without a password.
     * @param pDbUrl the db url, should always contain the database name like "jdbc:hsqldb:file:database"
     * @return a configuration
     */
    public static Configuration createConfiguration(final String pDbUrl) {
        // A null URL is rejected before any resource is read.
        Precondition.notNull(pDbUrl, "pDbUrl");

        Configuration config;

        config = new Configuration();

        Properties kisHibernateProperties;

        kisHibernateProperties = new Properties();

        InputStream input;

        input = null;

        try {
            // If the resource is not found, getResourceAsStream returns null and Properties.load
            // then throws a NullPointerException, which the catch below wraps like any other load
            // failure.
            input = Thread.currentThread().getContextClassLoader().getResourceAsStream("kis-hibernate.properties");
            kisHibernateProperties.load(input);
        } catch (final Exception ex) {
            // Every load failure, checked or not, reaches the caller as an unchecked
            // RuntimeException that keeps the cause.
            throw new RuntimeException("kis-hibernate.properties could not be loaded", ex);
        } finally {
            // closeQuietly accepts a null stream, so this is fine when the resource was never
            // found.
            IOUtils.closeQuietly(input);
        }

        config.addProperties(kisHibernateProperties);

        // Each mapping is added in array order, and each path is resolved as a classpath resource.
        for (String beMapping : BE_MAPPINGS) {
            config.addResource(beMapping);
        }

        // The URL is set after the file's properties are added, so it wins over any
        // hibernate.connection.url in kis-hibernate.properties.
        config.setProperty("hibernate.connection.url", pDbUrl);

        return config;
    }

    /**
     * Paths are relative to the classpath root; a missing entry makes addResource fail while the
     * configuration is built.
     */
    private static final String[] BE_MAPPINGS = {
        "com/torvatec/kis/data/AlternativenMappingBE.hbm.xml",
        "com/torvatec/kis/data/BEGUEinsatzbedingungBE.hbm.xml",
        "com/torvatec/kis/data/BEGUTechnischeEinheitBE.hbm.xml",
        "com/torvatec/kis/data/BEGUTechnischeVerwendungBE.hbm.xml",
        "com/torvatec/kis/data/BNTNMappingBE.hbm.xml",
        "com/torvatec/kis/data/BestelllistenMappingBE.hbm.xml",
        "com/torvatec/kis/data/BordnetzteilnehmerBE.hbm.xml",
        "com/torvatec/kis/data/BrvBE.hbm.xml",
        "com/torvatec/kis/data/EKWMappingBE.hbm.xml",
        "com/torvatec/kis/data/EbrBE.hbm.xml",
        "com/torvatec/kis/data/EinsatzbedingungBE.hbm.xml",
        "com/torvatec/kis/data/FRLRMappingBE.hbm.xml",
        "com/torvatec/kis/data/FahrzeugtypBE.hbm.xml",
        "com/torvatec/kis/data/FzgBauKompABE.hbm.xml",
        "com/torvatec/kis/data/HOVGNFMappingBE.hbm.xml",
        "com/torvatec/kis/data/IStufeBE.hbm.xml",
        "com/torvatec/kis/data/InformationWissensbasisBE.hbm.xml",
        "com/torvatec/kis/data/LieferumfangMappingBE.hbm.xml",
        "com/torvatec/kis/data/LogistischeVerwendungBE.hbm.xml",
        "com/torvatec/kis/data/LogistischesTeilBE.hbm.xml",
        "com/torvatec/kis/data/RSUUpdateumfangBE.hbm.xml",
        "com/torvatec/kis/data/SalapaBE.hbm.xml",
        "com/torvatec/kis/data/TechnischeEinheitBE.hbm.xml",
        "com/torvatec/kis/data/TechnischeVerwendungBE.hbm.xml",
        "com/torvatec/kis/data/TypinhaltVBABE.hbm.xml",
        "com/torvatec/kis/data/UebKomp1BE.hbm.xml",
        "com/torvatec/kis/data/UebKomp2aBE.hbm.xml",
        "com/torvatec/kis/data/UebKomp2bBE.hbm.xml",
        "com/torvatec/kis/data/UebKomp3BE.hbm.xml",
        "com/torvatec/kis/data/UpdatehorizontMappingBE.hbm.xml",
        "com/torvatec/kis/data/VGNFMappingBE.hbm.xml",
        "com/torvatec/kis/data/VTAlternativenMappingBE.hbm.xml",
        "com/torvatec/kis/data/VerlGueltBntnBE.hbm.xml",
        "com/torvatec/kis/data/ZusBauKomp1BE.hbm.xml",
        "com/torvatec/kis/data/ZusBauKomp2aBE.hbm.xml",
        "com/torvatec/kis/data/ZusBauKomp2bBE.hbm.xml",
        "com/torvatec/kis/data/ZusBauKomp3BE.hbm.xml"
    };

}
