/*
 * Converts between a message header and its XML body through one shared JAXBContext created in the
 * static block. toXml wraps a header in TradeMessage and marshals it. build parses XML back into a
 * header and assembles a DefaultXtptMessage around it. The static block also prepares
 * ERROR_MESSAGE, a fixed reply with result code "33" whose body is its own marshalled header.
 */
package com.belvalin.wsscclib.xtpt.core;

import com.belvalin.wsscclib.xtpt.api.XtptMessage;
import com.belvalin.wsscclib.xtpt.exception.BeanToXmlException;
import com.belvalin.wsscclib.xtpt.exception.XmlToBeanException;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * 消息构建者
 */
public class XtptMessageBuilder {

	private static JAXBContext context = null;
	
	public static final DefaultXtptMessage ERROR_MESSAGE = new DefaultXtptMessage();
	static{
		try {
			context = JAXBContext.newInstance(TradeMessage.class,DefaultXtptMessageHeader.class,DefaultReturnResult.class);
			ERROR_MESSAGE.setFlag((byte)0X0);
			ERROR_MESSAGE.getHeader().setVersion("1.0.0");
			ERROR_MESSAGE.getHeader().setSysCode("------");
			ERROR_MESSAGE.getHeader().setBusCode("------");
			ERROR_MESSAGE.getHeader().setRef("------");
			ERROR_MESSAGE.getHeader().setRecever("");
			ERROR_MESSAGE.getHeader().setSender("");
			ERROR_MESSAGE.getHeader().setResend(false);
			ERROR_MESSAGE.getHeader().setTradeSrc("");
			ERROR_MESSAGE.getHeader().getRst().setTradeCode("33");
			ERROR_MESSAGE.getHeader().getRst().setBusiCode("----");
			ERROR_MESSAGE.getHeader().getRst().setInfo("XML不能解析!");
			ERROR_MESSAGE.setFlag((byte)0X0);
			ERROR_MESSAGE.setXml(XtptMessageBuilder.toXml(ERROR_MESSAGE));
		} catch (JAXBException e) {
			e.printStackTrace();
			System.exit(-1);
		} catch (BeanToXmlException e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	public static String toXml(XtptMessage message) throws BeanToXmlException{
		StringWriter sw = new StringWriter();
		TradeMessage tradeMessage = new TradeMessage();
		tradeMessage.setHeader((DefaultXtptMessageHeader) message.getHeader());
		try {
			// A new marshaller is created for each call because the JAXBContext is shared while
			// JAXB marshallers are not thread-safe.
			context.createMarshaller().marshal(tradeMessage, sw);
		} catch (JAXBException e) {
			throw new BeanToXmlException(e);
		}
		return sw.toString();
	}
	
	public static XtptMessage build(int length,byte flag,String xml,byte[] signature) throws XmlToBeanException{
		ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes());
		XtptMessage msg = new DefaultXtptMessage();
		// A non-positive length is derived; for example, 100 XML bytes plus a 128-byte signature
		// gives 228. The setters below mark the length stale, so the first getLength recomputes it
		// and counts the signature only when flag bit 0x01 is set.
		if(length <= 0){
			length = bais.available();
			if (signature != null)length += signature.length;
		}
		try {
			// Parsing comes before the message is filled in, so invalid XML throws
			// XmlToBeanException and no partly built message is returned.
			TradeMessage tradeMessage = (TradeMessage)context.createUnmarshaller().unmarshal(bais);
			msg.setLength(length);
			msg.setFlag(flag);
			msg.setSignature(signature);
			msg.setXml(xml);
			msg.setHeader(tradeMessage.getHeader());
			return msg;
		} catch (JAXBException e) {
			throw new XmlToBeanException(e);
		}
	}

}
