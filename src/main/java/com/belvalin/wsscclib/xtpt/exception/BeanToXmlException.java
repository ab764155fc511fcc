/*
 * Checked-or-unchecked XtptException subtype raised when converting a bean to XML fails, usually
 * wrapping the cause.
 */
package com.belvalin.wsscclib.xtpt.exception;

import com.belvalin.wsscclib.xtpt.api.XtptException;

public class BeanToXmlException extends XtptException{
	private static final long serialVersionUID = -6270014713391158560L;
	
	public BeanToXmlException(){
	}
	
	public BeanToXmlException(Throwable cause){
		super(cause);
	}
	
}
