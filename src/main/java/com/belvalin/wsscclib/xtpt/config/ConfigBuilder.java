/*
 * Turns XML configuration from a file, a stream or a string into a Config object with JAXB,
 * wrapping any JAXBException in ConfigException.
 */
package com.belvalin.wsscclib.xtpt.config;

import com.belvalin.wsscclib.xtpt.exception.ConfigException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.io.IOUtils;

/**
 * 创建配置对象
 */
public class ConfigBuilder {
	public static Config config(File file) throws ConfigException{
		try {
			JAXBContext ctx = JAXBContext.newInstance(Config.class,ServerConfig.class,ConnectorConfig.class);
			Unmarshaller um = ctx.createUnmarshaller();
			return (Config)um.unmarshal(file);
		} catch (JAXBException e) {
			throw new ConfigException(e);
		}
	}
	public static Config config(InputStream is,boolean close) throws ConfigException{
		try {
			JAXBContext ctx = JAXBContext.newInstance(Config.class,ServerConfig.class,ConnectorConfig.class,ComponentConfig.class);
			Unmarshaller um = ctx.createUnmarshaller();
			return (Config)um.unmarshal(is);
		} catch (JAXBException e) {
			throw new ConfigException(e);
		} finally{
			// When close is true the stream is closed quietly in finally, whether unmarshalling
			// succeeds or fails; pass false to keep ownership of the stream.
			if(close) IOUtils.closeQuietly(is);
		}
	}
	public static Config config(InputStream is) throws ConfigException{
		return config(is,true);
	}
	public static Config config(String xml) throws ConfigException{
		// The string is encoded with the platform default charset before parsing, and the
		// temporary stream is closed afterwards.
		return config(new ByteArrayInputStream(xml.getBytes()), true);
	}
}
