/*
 * Loads RSA keys and certificates from streams or by trade code, turning each checked failure into
 * the unchecked UserSignatureException. getPublicKey and getPrivateKey look in the static
 * KeyHolder maps first. On a miss they lock on KeyHolder.class, check again, then call the
 * trade-code loaders, which get a stream from ResourceHelper by KeyType, parse it and close it.
 * Init stores a Context in a static field that getContext returns.
 */
package com.velreren;

import android.content.Context;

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

/**
 * 用于加载RSA密钥
 */
public class KeyHelper {
	/**
	 * Stays null until Init is called; none of the key-loading methods here read it.
	 */
	private static Context appContext;

	public static void Init(Context context) {
		appContext = context;
	}

	public static Context getContext() {
		return appContext;
	}

	/**
	 * 加载证书公钥
	 *
	 * @param is
	 *            证书数据源
	 * @return 证书公钥
	 * @throws UserSignatureException
	 *             密钥处理异常
	 */
	public static Certificate loadCertificate(InputStream is) {
		try {
			CertificateFactory cf = CertificateFactory.getInstance("");
			return cf.generateCertificate(is);
		} catch (CertificateException e) {
			// A malformed or unreadable certificate stream ends up here as a
			// UserSignatureException carrying the original cause.
			throw new UserSignatureException(e);
		}
	}

	/**
	 * 加载X509证书公钥
	 *
	 * @param is
	 *            公钥数据源
	 * @return 公钥对象
	 * @throws UserSignatureException
	 *             密钥处理异常
	 */
	public static PublicKey loadPublicKey(InputStream is) {
		try {
			// The buffer length comes from available() and a single read fills it, so the stream
			// is expected to hold the whole key, e.g. 294 bytes for a DER 2048-bit RSA public key.
			byte[] encodedKey = new byte[is.available()];
			is.read(encodedKey);
			// X509EncodedKeySpec takes DER SubjectPublicKeyInfo bytes, not PEM text with header
			// lines.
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
	 * 加载X509证书公钥
	 *
	 * @param is
	 *            公钥数据源
	 * @param algorithm
	 *            算法
	 * @return 公钥对象
	 * @throws UserSignatureException
	 *             密钥处理异常
	 */
	public static PublicKey loadPublicKey(InputStream is, String algorithm) {
		try {
			byte[] encodedKey = new byte[is.available()];
			is.read(encodedKey);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
			// Same steps as the RSA overload, but the caller picks the key algorithm, e.g. "EC"
			// for an elliptic-curve key.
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
	 * 加载PKCS8格式私钥
	 *
	 * @param is
	 *            私钥数据源
	 * @return 私钥对象
	 * @throws UserSignatureException
	 *             密钥处理异常
	 */
	public static PrivateKey loadPrivateKey(InputStream is) {
		try {
			byte[] encodedKey = new byte[is.available()];
			is.read(encodedKey);
			// PKCS8EncodedKeySpec takes DER PrivateKeyInfo bytes; an RSA key in another encoding
			// fails in generatePrivate with InvalidKeySpecException.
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
	 * 加载keystore格式私钥
	 *
	 * @param is
	 *            私钥数据源
	 * @return 私钥对象
	 * @throws UserSignatureException
	 *             密钥处理异常
	 */
	public static PrivateKey loadPrivateKey(InputStream is, String alias, String password) {
		try {
			KeyStore ks = KeyStore.getInstance("");
			// The same password opens the store and recovers the entry under alias.
			ks.load(is, password.toCharArray());
			// A missing alias makes getKey return null, which is passed back. An entry that is not
			// a private key makes the cast throw ClassCastException, which none of the catches
			// wrap.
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

	public static PublicKey loadPublicKey(String tradeCode) throws UserSignatureException {
		InputStream is = null;
		try {
			is = ResourceHelper.getKeyStream(tradeCode, KeyType.X509);
			// A null stream means ResourceHelper has nothing for this trade code, so the method
			// fails instead of parsing.
			if (is != null) {
				return loadPublicKey(is);
			}
			throw new UserSignatureException("");
		} catch (Exception e) {
			// The exception thrown just above is caught here too; rethrowing it as is stops it
			// being wrapped a second time, while other exceptions get wrapped.
			throw e instanceof UserSignatureException ? (UserSignatureException) e : new UserSignatureException(e);
		} finally {
			// The stream is closed whether parsing succeeds or fails; a close error is only
			// printed so that it cannot replace the result or the original exception.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static PrivateKey loadPrivateKey(String tradeCode) {
		InputStream is = null;
		try {
			is = ResourceHelper.getKeyStream(tradeCode, KeyType.PKCS8);
			if (is != null) {
				return loadPrivateKey(is);
			}
			throw new UserSignatureException("");
		} catch (Exception e) {
			throw e instanceof UserSignatureException ? (UserSignatureException) e : new UserSignatureException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static PublicKey getPublicKey(String tradeCode) {
		// The first lookup takes no lock, so a key that is already cached is returned without
		// waiting.
		PublicKey key = KeyHolder.getPublic(tradeCode);
		if (key == null) {
			synchronized (KeyHolder.class) {
				key = KeyHolder.getPublic(tradeCode);
				// The second check under the lock keeps two threads that miss together from both
				// loading the key; the second one finds the first one's entry.
				if (key == null) {
					// If loading throws, nothing is cached and the next call tries again.
					key = loadPublicKey(tradeCode);
					KeyHolder.put(tradeCode, key);
				}
			}
		}
		return key;
	}

	public static PrivateKey getPrivateKey(String tradeCode) {
		PrivateKey key = KeyHolder.getPrivate(tradeCode);
		if (key == null) {
			synchronized (KeyHolder.class) {
				key = KeyHolder.getPrivate(tradeCode);
				if (key == null) {
					key = loadPrivateKey(tradeCode);
					// key is a PrivateKey here, so the private-key put overload stores it in the
					// private map.
					KeyHolder.put(tradeCode, key);
				}
			}
		}
		return key;
	}

}
