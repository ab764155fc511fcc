/*
 * JAXB adapter that maps an XML class name to a new Callable built by reflection, and maps a
 * Callable back to its runtime class name.
 */
package com.belvalin.wsscclib.xtpt.jaxb;

import com.belvalin.wsscclib.xtpt.api.lifecycle.Callable;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CallableXmlAdapter extends XmlAdapter<String, Callable>{
	
	@Override
	public Callable unmarshal(String className) throws Exception {
		// A blank or unknown name, or a class lacking a no-argument constructor, makes this throw.
		@SuppressWarnings("rawtypes")
		Callable component =  (Callable) Class.forName(className).newInstance();
		return component;
	}

	@Override
	public String marshal(@SuppressWarnings("rawtypes") Callable component) throws Exception {
		return component.getClass().getName();
	}

}
