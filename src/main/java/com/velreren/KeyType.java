/*
 * Names the two encodings KeyHelper requests from ResourceHelper: PKCS8 for private keys, X509 for
 * public keys.
 */
package com.velreren;

/**
 * RSA密钥类型
 */
public enum KeyType {
	 PKCS8, X509
}
