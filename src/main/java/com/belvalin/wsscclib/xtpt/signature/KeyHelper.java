/*
 * Loads RSA keys and X.509 certificates from streams or keystores and caches keys per trade code.
 * Raw loaders read a stream into a key; the trade code loaders open the stream through
 * ResourceHelper and close it; getPublicKey and getPrivateKey check KeyHolder first and load and
 * store only on a miss. Every checked failure is rethrown as the unchecked UserSignatureException.
 */
package com.belvalin.wsscclib.xtpt.signature;

import com.belvalin.wsscclib.xtpt.core.KeyType;
import com.belvalin.wsscclib.xtpt.util.ResourceHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.io.IOUtils;

public class KeyHelper {

	/**
	 * The stream is parsed as one X.509 certificate and is not closed here.
	 */
	public static Certificate loadCertificate(InputStream is){
		try{
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			return cf.generateCertificate(is);
		}catch(CertificateException e){
			throw new UserSignatureException(e);
		}
	}
	
	/**
	 * Reads the whole stream as DER-encoded X.509 SubjectPublicKeyInfo bytes and builds an RSA
	 * key; the caller closes the stream.
	 */
	public static PublicKey loadPublicKey(InputStream is){
		try {
			byte[] encodedKey = IOUtils.toByteArray(is);

			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			return kf.generatePublic(keySpec);
		} catch (IOException e) {
			throw new UserSignatureException(e);
		} catch (InvalidKeySpecException e) {
			throw new UserSignatureException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		}
	}
	
	/**
	 * Same as the RSA loader, but the key factory algorithm is supplied, so an unknown name
	 * surfaces as UserSignatureException.
	 */
	public static PublicKey loadPublicKey(InputStream is,String algorithm)
	{
		try {
			byte[] encodedKey = IOUtils.toByteArray(is);

			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
			KeyFactory kf = KeyFactory.getInstance(algorithm);
			return kf.generatePublic(keySpec);
		} catch (IOException e) {
			throw new UserSignatureException(e);
		} catch (InvalidKeySpecException e) {
			throw new UserSignatureException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		}
	}
	
	/**
	 * Reads the whole stream as DER-encoded PKCS#8 bytes and builds an RSA private key; the stream
	 * stays open.
	 */
	public static PrivateKey loadPrivateKey(InputStream is){
		try {
			byte[] encodedKey = IOUtils.toByteArray(is);

			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			return kf.generatePrivate(keySpec);
		} catch (IOException e) {
			throw new UserSignatureException(e);
		} catch (InvalidKeySpecException e) {
			throw new UserSignatureException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		}
	}
	
	/**
	 * Opens a JKS keystore and reads one key, using the same password for the store and the entry;
	 * password must be non-null, and an alias with no key yields null.
	 */
	public static PrivateKey loadPrivateKey(InputStream is,String alias, String password) {
        try {
        	KeyStore ks;
            ks = KeyStore.getInstance("JKS");
            ks.load(is, password.toCharArray());
            return (PrivateKey) ks.getKey(alias, password.toCharArray());
        } catch (KeyStoreException e) {
        	throw new UserSignatureException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new UserSignatureException(e);
		} catch (UnrecoverableKeyException e) {
			throw new UserSignatureException(e);
		} catch (CertificateException e) {
			throw new UserSignatureException(e);
		} catch (IOException e) {
			throw new UserSignatureException(e);
		}
    }
	
	/**
	 * Opens the X509 key resource for the trade code and always closes it in finally, even when
	 * loading fails.
	 */
	public static PublicKey loadPublicKey(String tradeCode){
	    InputStream keyInput = null;
		try{
			keyInput = ResourceHelper.getKeyStream(tradeCode,KeyType.X509);
			// A missing resource is reported as a signature error rather than a null key.
			if(keyInput==null)
				throw new UserSignatureException("验签公钥不存在!");
			
			return loadPublicKey(keyInput);
		}catch(Exception e){
			// UserSignatureException passes through unchanged so it is not wrapped twice; any
			// other exception is wrapped.
			throw e instanceof UserSignatureException ? (UserSignatureException) e : new UserSignatureException(e);
		}finally{
			IOUtils.closeQuietly(keyInput);
		}
	}
	
	/**
	 * Mirror of the public loader, using the PKCS8 resource for the trade code.
	 */
	public static PrivateKey loadPrivateKey(String tradeCode){
		InputStream keyInput = null;
		try{
			keyInput = ResourceHelper.getKeyStream(tradeCode, KeyType.PKCS8);
			if(keyInput==null)
				throw new UserSignatureException("验签私钥不存在!");
			
			return loadPrivateKey(keyInput);
		}catch(Exception e){
			throw e instanceof UserSignatureException ? (UserSignatureException) e : new UserSignatureException(e);
		}finally{
			IOUtils.closeQuietly(keyInput);
		}
	}
	
	/**
	 * Returns the cached public key, loading and caching it on the first request for a trade code.
	 */
	public static PublicKey getPublicKey(String tradeCode){
		PublicKey key = KeyHolder.getPublic(tradeCode);
		if(key==null){
			// The lookup is repeated inside the lock so that when two threads miss together, only
			// the first loads the key. If loading throws, nothing is cached and the next call
			// tries again.
			synchronized (KeyHolder.class) {
				key = KeyHolder.getPublic(tradeCode);
				if(key==null){
					key = loadPublicKey(tradeCode);
					KeyHolder.put(tradeCode, key);
				}
			}
		}
		return key;
	}

	/**
	 * Same caching as getPublicKey, but for the private key map.
	 */
	public static PrivateKey getPrivateKey(String tradeCode){
		PrivateKey key = KeyHolder.getPrivate(tradeCode);
		if(key==null){
			synchronized (KeyHolder.class) {
				key = KeyHolder.getPrivate(tradeCode);
				if(key==null){
					key = loadPrivateKey(tradeCode);
					KeyHolder.put(tradeCode, key);
				}
			}
		}
		return key;
	}
}
