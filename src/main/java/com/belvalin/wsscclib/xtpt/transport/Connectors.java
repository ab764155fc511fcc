/*
 * Keeps a process-wide registry of connectors keyed by name and routes a request to the one chosen
 * by the message code, falling back to the entry named "default". A null reply from the connector
 * is replaced by a copy of the shared error message carrying trade code 21, and the reply is
 * stored on the event before it is returned.
 */
package com.belvalin.wsscclib.xtpt.transport;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.exception.InitialisationException;
import com.belvalin.wsscclib.xtpt.api.lifecycle.Initialisable;
import com.belvalin.wsscclib.xtpt.api.transport.Connector;
import com.belvalin.wsscclib.xtpt.api.transport.EchoConnector;
import com.belvalin.wsscclib.xtpt.core.DefaultXtptMessage;
import com.belvalin.wsscclib.xtpt.core.XtptMessageBuilder;
import com.belvalin.wsscclib.xtpt.exception.BeanToXmlException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Connectors implements Initialisable
{
	private static Log logger = LogFactory.getLog("message");

	/**
	 * Static and synchronized, so every instance and thread shares one registry; registering a
	 * second connector under the same name replaces the first.
	 */
	private static Map<String, Connector> connectors = Collections
			.<String, Connector> synchronizedMap(new HashMap<String, Connector>());

	public void initialise() throws InitialisationException
	{
		register(new EchoConnector());
	}

	public static void register(Connector c)
	{
		connectors.put(c.getName(), c);
	}

	public static Connector getConnector(String sysCode)
	{
		Connector c = connectors.get(sysCode);
		return (c == null) ? connectors.get("default") : c;
	}

	public static Object request(XtptEventContext event)
	{
		Connector c = getConnector(event.getMessage().getCode());
		DefaultXtptMessage message;
		try
		{
			if (logger.isDebugEnabled())
				logger.debug(new StringBuffer(c.toString()).append("[")
						.append(event.getMessageAsString()).append("]")
						.toString());
			message = (DefaultXtptMessage) c.request(event);
			if (message == null)
			{
				message = (DefaultXtptMessage) XtptMessageBuilder.ERROR_MESSAGE
						.clone();
				message.getHeader().getRst().setTradeCode("21");

				message.getHeader().getRst().setInfo("调用远程服务失败!");
				message.setXml(XtptMessageBuilder.toXml(message));
			}
			event.setRetMessage(message);
		}
		catch (CloneNotSupportedException e)
		{
			// A clone or XML failure returns null without setting a return message on the event,
			// though the finally block still logs it.
			return null;
		}
		catch (BeanToXmlException e)
		{
			return null;
		}
		finally
		{
			if (logger.isDebugEnabled())
				logger.debug(event.getRetMessageAsString());
		}

		return message;
	}
}
