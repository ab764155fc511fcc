/*
 * Holds one LEN|FLAG|XML|SIGNATURE frame and its parsed header. The cached length counts the body
 * bytes plus the signature bytes, but the signature counts only when the signed flag bit is set.
 * Logging text, the header's system code and clones are derived from these fields.
 */
package com.belvalin.wsscclib.xtpt.core;

import com.belvalin.wsscclib.xtpt.api.XtptMessage;
import com.belvalin.wsscclib.xtpt.api.XtptMessageHeader;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.codec.binary.Hex;

/**
 * XTPT信息默认实现类<br>
 * 报文格式:
 * 
 * <pre>
 * LEN|FLAG|XML|SIGNATURE
 * </pre>
 * <p>
 * FLAG的第1位表示已签名,第2位表示已加密
 */
public class DefaultXtptMessage implements XtptMessage ,Cloneable{
	
	/**
	 * setXml, setSignature and setFlag set this flag; getLength recomputes the length and then
	 * clears it.
	 */
	private boolean changed = false; //标记消息内容是否发生变化
	
	/** 报文长度 */
	private int length;
	
	/** 标志位 */
	private byte flag;
	
	/** 消息体 */
	private String xml;
	
	/** 消息签名 */
	private byte[] signature;
	
	/** 消息头 */
	private DefaultXtptMessageHeader header = new DefaultXtptMessageHeader();

	/**
	 * Constructors store the given length without marking it stale, so it is returned unchanged
	 * until a content setter runs.
	 */
	public DefaultXtptMessage(int length, byte flag, String xml, byte[] signature) {
		this.length = length;
		this.flag = flag;
		this.xml = xml;
		this.signature = signature;
	}
	
	public DefaultXtptMessage(){
		this(0);
	}
	
	public DefaultXtptMessage(int length){
		this(length,(byte)0x00);
	}
	
	public DefaultXtptMessage(int length,byte flag){
		this(length,flag,null);
	}
	
	public DefaultXtptMessage(int length,byte flag,String xml){
		this(length,flag,xml,null);
	}
	
	
	@Override
	public void setLength(int length) {
		this.length = length;
	}

	@XmlTransient
	@Override
	public int getLength() {
		if(changed){ //如果发生变化
			int length = 0;
			//重新计算长度,包含xml和已签名时的signature
			if(xml!=null) length += xml.getBytes().length;
			if(hasSigned()){
				if(signature!=null) length += signature.length;
			}
			setLength(length);
			changed = false;
		}
		return length;
	}

	@Override
	public void setFlag(byte flag) {
		changed = true;
		this.flag = flag;
	}

	@XmlTransient
	@Override
	public byte getFlag() {
		return this.flag;
	}

	@Override
	public boolean hasSigned() {
		// Bit 0x01 means signed and bit 0x02 means encrypted, so flag 0x03 reports both.
		return (flag&0x01)==0x01;
	}

	@Override
	public boolean hasEncrypt() {
		return (flag&0x02)==0x02;
	}

	@Override
	public void setXml(String xml) {
		changed = true;
		this.xml = xml;
	}

	@XmlTransient
	@Override
	public String getXml() {
		return xml;
	}

	@Override
	public DefaultXtptMessageHeader getHeader() {
		return header;
	}

	@Override
	public void setHeader(XtptMessageHeader header) {
		this.header = (DefaultXtptMessageHeader)header;
	}

	@Override
	public void setSignature(byte[] signature) {
		changed = true;
		this.signature = signature;
	}

	@XmlTransient
	@Override
	public byte[] getSignature() {
		return this.signature;
	}

	@Override
	public String getSignatureAsHexString() {
		return signature == null || signature.length == 0 ? "null" : Hex.encodeHexString(signature);
	}

	@Override
	public <T> void addProperty(String key, T value) {
		
	}

	@Override
	public <T> T getProperty(String key) {
		return null;
	}

	@Override
	public String getStringAsLogging() {
		// Calling getLength here may recompute and cache the length as a side effect.
		return String.format("%s|%d|%s|%s",
				getLength(),
				getFlag(),
				getXml(),
				getSignatureAsHexString());
	}

	@Override
	public String getCode() {
		return getHeader() == null ? null : getHeader().getSysCode();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly, so the signature array stays shared; the header is
		// cloned so the copy's header can change on its own.
		DefaultXtptMessage msg = (DefaultXtptMessage) super.clone();
		if(header!=null) msg.header = (DefaultXtptMessageHeader) header.clone();
		return msg;
	}
}
