/*
 * Instantiates, by reflection, the class named by the FuwuEnum at a list position; any failure
 * returns null.
 */
package com.belvalin.fragment.fuwumodule;

public class GenerateFactory {
	//此方法使用反射来实现工厂模式
	public static AbstractSearch getObject(int position){
		AbstractSearch search=null;
		try {
			search=(AbstractSearch) Class.forName(StaticTable.getList().get(position).getClassName()).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return search;
	}
}
