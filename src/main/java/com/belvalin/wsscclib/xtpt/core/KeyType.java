/*
 * Two key encoding kinds, named after the PKCS8 and X509 standards.
 */
package com.belvalin.wsscclib.xtpt.core;

/**
 * 密匙类型枚举
 */
public enum KeyType
{
  PKCS8, X509;
}
