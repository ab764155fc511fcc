/*
 * Contract for turning a T into its string form.
 */
package com.belvalin.wsscclib.xtpt.xml;

public interface Marshaler<T>
{

	String marshal(T obj);
}
