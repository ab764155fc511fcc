/*
 * XtptException subtype for configuration problems, built empty, with a text message, or wrapping
 * a cause.
 */
package com.belvalin.wsscclib.xtpt.exception;

import com.belvalin.wsscclib.xtpt.api.XtptException;

public class ConfigException extends XtptException {

	private static final long serialVersionUID = -3502256951179551690L;
	
	public ConfigException(){
	}
	
	public ConfigException(String error) {
		super(error);
	}
	
	public ConfigException(Throwable cause){
		super(cause);
	}

}
