/*
 * Unchecked exception that KeyHelper wraps every key-loading failure in, so callers need not
 * declare checked exceptions.
 */
package com.velreren;

/**
 * 报文安全相关异常基类
 */
public class UserSignatureException extends RuntimeException {
	private static final long serialVersionUID = 4171218485421325630L;

	public UserSignatureException() {
		super();
	}

	public UserSignatureException(String message) {
		super(message);
	}

	public UserSignatureException(Throwable cause) {
		super(cause);
	}
}
