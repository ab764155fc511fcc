package com.belvalin.wsscclib.xtpt.api.transport;

import com.belvalin.wsscclib.xtpt.api.NameableObject;
import com.belvalin.wsscclib.xtpt.api.XtptEventContext;

/**
 * 连接器接口，同时是可连接对象和名称对象
 */
public interface Connector extends NameableObject,Connectable{
	/**
	 * 通过连接器发送请求消息到外系统，并且得到返回结果
	 * @param ctx 消息事件上下文
	 * @return 返回请求结果对象
	 */
	public Object request(XtptEventContext ctx);
}
