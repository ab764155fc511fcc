/*
 * JAXB root wrapper that maps the XML element tradeMsg and puts the message header under its child
 * element head; XtptMessageBuilder marshals and unmarshals messages through it.
 */
package com.belvalin.wsscclib.xtpt.core;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * TradeMessage<br>
 * 对应业务消息，对应到XML块节点内容
 * <p>
 * 该封装类为结构使用,实现<code>Serializable</code>接口用于对象序列化
 */
@XmlRootElement(name="tradeMsg")
public class TradeMessage implements Serializable{

	/** Serial Version UID */
	private static final long serialVersionUID = 2168504602039703789L;
	
	/** 消息头部 */
	private DefaultXtptMessageHeader header = null;

	/**
	 * The annotation on the getter renames the property's element to head.
	 */
	@XmlElement(name="head")
	public DefaultXtptMessageHeader getHeader() {
		return header;
	}

	public void setHeader(DefaultXtptMessageHeader header) {
		this.header = header;
	}
	
}
