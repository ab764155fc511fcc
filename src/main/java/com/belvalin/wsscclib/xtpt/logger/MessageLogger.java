/*
 * Writes message traffic to the "message" log at info level, each line starting with the LogType
 * text and then either the flag, XML and signature or a plain message.
 */
package com.belvalin.wsscclib.xtpt.logger;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageLogger {
	
	private static final Log logger = LogFactory.getLog("message");
	
	public static void log(LogType type,byte flag,String xml,byte[] signature){
		// The flag byte is printed as a signed decimal and the signature as lowercase hex, so a
		// flag of 1 shows as flag:[1].
		logger.info(type.toString()+" "+String.format("flag:[%d],xml:[%s],signature:[%s]", flag,xml,Hex.encodeHexString(signature)));
	}
	
	public static void log(LogType type,String message){
		logger.info(type.toString()+" "+String.format("message:[%s]", message));
	}
}
