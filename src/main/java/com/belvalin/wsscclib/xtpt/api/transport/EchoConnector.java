/*
 * Local connector with no transport: connect, disconnect and setName do nothing, isConnected
 * always returns true and getName returns "default".
 */
package com.belvalin.wsscclib.xtpt.api.transport;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;

/**
 * 本地信息回显,将信息回送，并将返回信息置于消息事件上下文中
 */
public class EchoConnector implements Connector{

	@Override
	public void setName(String name) {
		
	}

	@Override
	public String getName() {
		return "default";
	}

	@Override
	public boolean isConnected() {
		return true;
	}

	@Override
	public void connect() throws Exception {
		
	}

	@Override
	public void disconnect() throws Exception {
		
	}

	@Override
	public Object request(XtptEventContext ctx) {
		// Echo: the request message object itself becomes the context's return message.
		ctx.setRetMessage(ctx.getMessage());
		return ctx.getRetMessage();
	}

}
