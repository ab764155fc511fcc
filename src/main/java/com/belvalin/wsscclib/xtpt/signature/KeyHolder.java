/*
 * Process-wide cache of RSA keys by trade code, with separate maps for private and public keys,
 * filled by KeyHelper.
 */
package com.belvalin.wsscclib.xtpt.signature;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

public class KeyHolder {
	
	/**
	 * Plain HashMaps; KeyHelper writes them only while holding the KeyHolder class lock.
	 */
	private static Map<String,PrivateKey> PRIVATE_KEYS;
	
	private static Map<String,PublicKey> PUBLIC_KEYS;
	
    static{
     	PRIVATE_KEYS = new HashMap<String, PrivateKey>();
     	PUBLIC_KEYS = new HashMap<String, PublicKey>();
    }
    
    /**
     * The put overloads are chosen by value type, so one trade code can hold both a private and a
     * public key.
     */
    public static void put(String key,PrivateKey value){
     	PRIVATE_KEYS.put(key, value);
    }
    
    public static void put(String key,PublicKey value){
    	PUBLIC_KEYS.put(key, value);
    }
    
    public static PublicKey getPublic(String key){
    	return PUBLIC_KEYS.get(key);
    }
    
    public static PrivateKey getPrivate(String key){
    	return PRIVATE_KEYS.get(key);
    }
}
