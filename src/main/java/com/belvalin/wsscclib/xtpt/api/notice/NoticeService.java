package com.belvalin.wsscclib.xtpt.api.notice;

import com.belvalin.wsscclib.xtpt.api.NoticeLevel;

/**
 * 信息通告接口,该接口定义了信息通告器的能力
 */
public interface NoticeService {
	
	/**
	 * 获得信息通告器名称
	 * @return
	 */
	public String getName();
	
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
	 * 执行通告
	 * @param ctx 信息通告上下文
	 */
	public void doNotice(NoticeContext ctx);

}
