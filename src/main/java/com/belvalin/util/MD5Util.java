/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16 digest bytes as 32 lowercase hex
 * digits.
 */
package com.belvalin.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lowercase 32-digit hex MD5 of the UTF-8 bytes: "" gives d41d8cd98f00b204e9800998ecf8427e.
     */
    public static String MD5Pass(String pass) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
        byte[] bytes = digest.digest(pass.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            // The mask removes sign extension: byte 0xAB is -85, shifting gives -6, and & 0xf
            // leaves 10, written as 'a'.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16));
            sb.append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
