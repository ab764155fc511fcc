/*
 * Template for connectors: request connects if needed, runs the subclass's doRequest, then
 * disconnects if still connected; any exception along the way makes request return null.
 */
package com.belvalin.wsscclib.xtpt.transport;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.transport.Connector;

public abstract class AbstractConnector implements Connector
{
	public final Object request(XtptEventContext event)
	{
		Object result = null;
		try
		{
			if (!this.isConnected())
			{
				connect();
			}
			result = doRequest(event);
			if (this.isConnected())
			{
				disconnect();
			}
		}
		catch (Exception e)
		{
		}
		return result;
	}

	protected abstract Object doRequest(XtptEventContext event)
			throws Exception;
}
