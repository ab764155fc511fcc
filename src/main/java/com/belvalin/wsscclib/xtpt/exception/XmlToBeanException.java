/*
 * XtptException subtype raised when turning XML into a bean fails, optionally wrapping the cause.
 */
package com.belvalin.wsscclib.xtpt.exception;

import com.belvalin.wsscclib.xtpt.api.XtptException;

public class XmlToBeanException extends XtptException {

	private static final long serialVersionUID = 8291319416853024823L;

	public XmlToBeanException(){
	}
	
	public XmlToBeanException(Throwable cause){
		super(cause);
	}
}
