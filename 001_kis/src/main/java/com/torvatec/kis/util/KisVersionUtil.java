/*
 * Reads kis.properties once through the thread context class loader and exposes its version, build
 * date and minimum schema version as strings. Each version getter splits a dotted value on literal
 * dots. It returns "0" when the key is absent and, for the minor and patch parts, when the value
 * has too few parts. The date is returned as stored.
 */
package com.torvatec.kis.util;

import com.torvatec.kis.v4.export.Registry;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * This class provides access to the kis bundles version number.
 */
@Component
public class KisVersionUtil
{
	/**
	 * Read-only view of the loaded Properties; it stays empty when kis.properties is not found.
	 */
	private final Map<Object, Object> mProperties;
	/** kis version id: version */
	public static final String VSKEY = "version";
	/** build date: version.date */
	public static final String VSKEY_DATE = "version.date";
	public static final String VSKEY_SCHEMA = "schema.version.min";
	public static final String KIS_PROPERTIES = "kis.properties";
	private static final Logger sLOG = Logger.getLogger(Registry.class);
	private static final int NUMBER_VERSION_SEGMENTS = 3;
	private static final String REGEX_DOT = "\\.";

	public KisVersionUtil()
	{
		Properties props = new Properties();
		InputStream input = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(KIS_PROPERTIES);
		// A missing or unreadable resource is only logged. Construction still succeeds, and the
		// getters then fall back to their defaults.
		if (input == null)
			sLOG.error("resource " + KIS_PROPERTIES + " not found");
		else
		{
			try
			{
				props = new Properties(System.getProperties());
				props.load(input);
			}
			catch (Exception e)
			{
				sLOG.error("resource " + KIS_PROPERTIES + " could not be loaded "
						+ e);
			}
		}
		mProperties = Collections.unmodifiableMap(props);
	}

	public String getVersionMajor()
	{
		String major;
		String version = (String) mProperties.get(VSKEY);
		if (version == null)
		{
			major = "0";
		}
		else
		{
			// REGEX_DOT is a regex, so the dot is escaped. For "A.B" the split gives two parts and
			// major is "A".
			String[] splitted = version.split(REGEX_DOT);
			major = splitted[0];
		}
		return major;
	}

	public String getVersionMinor()
	{
		String minor = "0";
		String version = (String) mProperties.get(VSKEY);
		if (version == null)
		{
			minor = "0";
		}
		else
		{
			String[] splitted = version.split(REGEX_DOT);
			// For "A" there is no second part, so minor stays "0".
			if (splitted.length < 2)
				minor = "0";
			else
				minor = splitted[1];
		}
		return minor;
	}

	public String getVersionPatch()
	{
		String patch;
		String version = (String) mProperties.get(VSKEY);
		if (version == null)
		{
			patch = "0";
		}
		else
		{
			String[] splitted = version.split(REGEX_DOT);
			// NUMBER_VERSION_SEGMENTS is 3, so "A.B" has too few parts and yields patch "0".
			// "A.B.C.D" yields "C" and ignores the rest.
			if (splitted.length < NUMBER_VERSION_SEGMENTS)
				patch = "0";
			else
				patch = splitted[2];
		}
		return patch;
	}

	public String getSchemaMinMajor()
	{
		String major;
		// Same parsing as the version getters, applied to schema.version.min instead of version.
		String version = (String) mProperties.get(VSKEY_SCHEMA);
		if (version == null)
		{
			major = "0";
		}
		else
		{
			String[] splitted = version.split(REGEX_DOT);
			major = splitted[0];
		}
		return major;
	}

	public String getSchemaMinMinor()
	{
		String minor;
		String version = (String) mProperties.get(VSKEY_SCHEMA);
		if (version == null)
		{
			minor = "0";
		}
		else
		{
			String[] splitted = version.split(REGEX_DOT);
			if (splitted.length < 2)
				minor = "0";
			else
				minor = splitted[1];
		}
		return minor;
	}

	public String getSchemaMinPatch()
	{
		String patch;
		String version = (String) mProperties.get(VSKEY_SCHEMA);
		if (version == null)
		{
			patch = "0";
		}
		else
		{
			String[] splitted = version.split(REGEX_DOT);
			if (splitted.length < NUMBER_VERSION_SEGMENTS)
				patch = "0";
			else
				patch = splitted[2];
		}
		return patch;
	}
	
	public String getVersionDate() {
		// No fallback here: returns null when version.date is absent.
		return (String) mProperties.get(VSKEY_DATE);
	}
}
