/*
 * Signs and verifies text with SHA-1 RSA signatures over its UTF-8 bytes, wrapping checked crypto
 * errors in UserSignatureException.
 */
package com.belvalin.wsscclib.xtpt.signature;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SignatureHelper {
	//签名算法
	public static final String ALGORITHM = "Sha1WithRSA";
	
	protected static final Log logger = LogFactory.getLog("signature"); 
	
	/**
	 * Returns false when the signature does not match; a malformed signature or an unusable key
	 * throws UserSignatureException instead.
	 */
	public static boolean verify(PublicKey publicKey,String message,byte[] signature){
		try {
			Signature signObject = Signature.getInstance(ALGORITHM);
			signObject.initVerify(publicKey);
			// Both sides must hash the same UTF-8 bytes; text signed under another encoding fails
			// to verify.
			signObject.update(message.getBytes("UTF-8"));
			
			boolean signed = signObject.verify(signature);
			
			// On a mismatch, the message, the signature and the encoded public key are logged in
			// hex to help compare both sides.
			if(!signed && logger.isInfoEnabled()) logger.info(String.format("xml:[%s],signature:[%s] pk:[%s]", message,Hex.encodeHexString(signature),Hex.encodeHexString(publicKey.getEncoded())));
			
			return signed;
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		} catch (InvalidKeyException e) {
			throw new UserSignatureException(e);
		} catch (SignatureException e) {
			throw new UserSignatureException(e);
		} catch (UnsupportedEncodingException e) {
			throw new UserSignatureException(e);
		}
	}
	
	/**
	 * 签名
	 */
	public static byte[] sign(PrivateKey privateKey,String message){
		// Signs the UTF-8 bytes of the message, so the result checks out with verify under the
		// matching public key.
		try {
			Signature signObject = Signature.getInstance(ALGORITHM);
			signObject.initSign(privateKey);
			signObject.update(message.getBytes("UTF-8"));
			return signObject.sign();
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		} catch (InvalidKeyException e) {
			throw new UserSignatureException(e);
		} catch (SignatureException e) {
			throw new UserSignatureException(e);
		} catch (UnsupportedEncodingException e) {
			throw new UserSignatureException(e);
		}
	}
}
