/*
 * Holds every FuwuEnum constant in declaration order, filled once at class load, so list positions
 * match ordinals.
 */
package com.belvalin.fragment.fuwumodule;

import java.util.ArrayList;
import java.util.Arrays;

public class StaticTable {
	 public static final  String BasePackage="com.belvalin.fragment.fuwumodule.ObjectPoll.";
	private static ArrayList<FuwuEnum> mfuwuArray=new ArrayList<FuwuEnum>();
	static{
		mfuwuArray.addAll(Arrays.asList(FuwuEnum.values()));//将每个枚举元素添加到集合中
	}
	public static ArrayList<FuwuEnum> getList(){
		return mfuwuArray;
	}
}
