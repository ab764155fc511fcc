/*
 * Dispatches an event to the connector registered under its header system code, or the default
 * one, and returns that connector's reply.
 */
package com.belvalin.wsscclib.xtpt.transport;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.transport.Connector;
import com.belvalin.wsscclib.xtpt.api.transport.Dispatcher;

public class DefaultDispatcher implements Dispatcher
{

	public Object dispatch(XtptEventContext event)
	{
		Connector connector = Connectors.getConnector(event.getMessage()
				.getHeader().getSysCode());

		return connector.request(event);
	}

}
