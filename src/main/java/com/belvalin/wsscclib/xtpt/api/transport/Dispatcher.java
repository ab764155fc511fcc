package com.belvalin.wsscclib.xtpt.api.transport;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;

/**
 * 消息分发接口，接收到外系统传送来的消息，
 * 并引起业务逻辑处理；
 */
public interface Dispatcher {

	/**
	 * 消息分发
	 * @param ctx 消息事件上下文
	 * @return 分发结果
	 */
	public Object dispatch(XtptEventContext ctx);
}
