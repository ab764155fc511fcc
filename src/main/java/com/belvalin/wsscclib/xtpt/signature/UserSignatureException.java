/*
 * Unchecked exception for key loading and signing failures, so callers need not declare or catch
 * the crypto checked exceptions.
 */
package com.belvalin.wsscclib.xtpt.signature;

public class UserSignatureException extends RuntimeException{

	private static final long serialVersionUID = 4171218485421325630L;
	
	public UserSignatureException(){
	}
	
	public UserSignatureException(String message){
		super(message);
	}
	
	public UserSignatureException(Throwable cause){
		super(cause);
	}

}
