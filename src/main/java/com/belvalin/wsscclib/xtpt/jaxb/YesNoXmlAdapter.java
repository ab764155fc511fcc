/*
 * JAXB adapter between "Y"/"N" text and Boolean; reading is lenient and treats anything but Y or y
 * as false, while writing yields only "Y" or "N".
 */
package com.belvalin.wsscclib.xtpt.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;

public class YesNoXmlAdapter extends XmlAdapter<String, Boolean>{

	@Override
	public Boolean unmarshal(String v) throws Exception {
		if(StringUtils.isEmpty(v)){
			return false;
		}else{
			// Only an exact single Y in either case is true, so "yes" or "Y " with a space become
			// false.
			if("Y".equals(v) || "y".equals(v)){
				return true;
			}else{
				return false;
			}
		}
	}

	@Override
	public String marshal(Boolean v) throws Exception {
		// A missing value is written as "N", so null and false marshal the same way.
		if(v==null){
			return "N";
		}else{
			if(v){
				return "Y";
			}else{
				return "N";
			}
		}
	}

}
