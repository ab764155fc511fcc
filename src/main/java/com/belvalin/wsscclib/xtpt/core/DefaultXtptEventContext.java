/*
 * Mutable per-event holder that carries the request message, the reply message, the event type and
 * any recorded exception between connectors and components; every field starts null.
 */
package com.belvalin.wsscclib.xtpt.core;

import com.belvalin.wsscclib.xtpt.api.EventType;
import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.XtptMessage;

/**
 * XTPT消息事件上下文默认接口实现
 */
public class DefaultXtptEventContext implements XtptEventContext{
	private XtptMessage message;
	private XtptMessage retMessage;
 
	private Throwable cause;
	
	private EventType eventType;
	
	@Override
	public XtptMessage getMessage() {
		return this.message;
	}

	@Override
	public XtptMessage getRetMessage() {
		return this.retMessage;
	}

	@Override
	public String getMessageAsString() {
		// Throws NullPointerException if no message has been set yet; the text is the message's
		// logging form.
		return message.getStringAsLogging();
	}

	@Override
	public String getRetMessageAsString() {
		// Likewise for the reply: call this only after a connector or handler has set one.
		return retMessage.getStringAsLogging();
	}

	@Override
	public Throwable getException() {
		return this.cause;
	}

	@Override
	public void setException(Throwable cause) {
		this.cause = cause;
	}

	@Override
	public void setMessage(XtptMessage message) {
		this.message = message;
	}

	@Override
	public void setRetMessage(XtptMessage message) {
		this.retMessage = message; 
	}

	@Override
	public EventType getEventType() {
		return this.eventType;
	}

	@Override
	public void setEventType(EventType type) {
		this.eventType = type;
	}

}
