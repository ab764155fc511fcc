package com.belvalin.wsscclib.xtpt.api.notice;

import com.belvalin.wsscclib.xtpt.api.NoticeLevel;

import java.util.Map;

/**
 * 信息通告上下文接口
 */
public interface NoticeContext {

	/**
	 * 获取动态属性
	 * @return
	 */
	public Map<String, Object> getOthers();
	
	/**
	 * 获取业务系统唯一标识
	 * @return
	 */
	public String getSysCode();
	
	/**
	 * 设置通告级别
	 * @param level
	 */
	public void setNoticeLevel(NoticeLevel level);
	
	/**
	 * 获得通告级别
	 * @return
	 */
	public NoticeLevel getNoticeLevel();
	
	/**
	 * 获取引发通告的原因
	 * @return
	 */
	public Throwable getCause();
}
