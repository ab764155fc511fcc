/*
 * Contract each search implements: build request, handle reply, show dialog.
 */
package com.belvalin.fragment.fuwumodule;

public interface SearchSocial {

	/**
	 * 请求Webservice获得结果
	 */
	String InitCall();

	void handleresult(String result);

	/**
	 * 有弹窗时执行的方法
	 */
	 void InitThing();
}
