/*
 * Reads typed values with defaults, either from a properties file loaded once in the constructor
 * through Commons Configuration or from a given Properties object through the static methods.
 */
package com.belvalin.wsscclib.xtpt.util;

import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class PropertiesHelper
{
	Configuration conf = null;

	public PropertiesHelper(String fileName)
	{

		try
		{
			conf = new PropertiesConfiguration(fileName);
		}
		catch (ConfigurationException e)
		{
			// A load failure makes construction fail with an unchecked exception.
			throw new RuntimeException(e);
		}

	}

	public String getString(String key, String defaultValue)
	{
		return conf.getString(key, defaultValue);

	}

	public int getInt(String key, int defaultValue)
	{
		return conf.getInt(key, defaultValue);
	}

	public static String getString(Properties props, String key,
			String defaultValue)
	{
		return props.getProperty(key, defaultValue);
	}

	public static int getInt(Properties props, String key, int defaultValue)
	{
		String strVal = getString(props, key, null);
		if (strVal != null)
		{
			// A present but non-numeric value throws NumberFormatException; only an absent key
			// yields the default.
			Integer intVal = Integer.parseInt(strVal);
			if (intVal != null)
			{
				defaultValue = intVal;
			}
		}
		return defaultValue;
	}

}
