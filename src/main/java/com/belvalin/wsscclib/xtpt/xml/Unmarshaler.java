/*
 * Contract for rebuilding a T from a string given as xml.
 */
package com.belvalin.wsscclib.xtpt.xml;

public interface Unmarshaler<T>
{

	T unmarshal(String xml);
}
