package com.belvalin.wsscclib.xtpt.api.transport;

/**
 * 可连接接口，定义各种对象具有的基本连接特性
 */
public interface Connectable {
	/**
	 * 判断对象是否已经连接
	 * @return <code>true</code> 已经连接，<code>false</code> 没有连接
	 */
	public boolean isConnected();
	
	/**
	 * 连接对象，命令对象执行连接操作，
	 * 如果已经连接应直接返回，
	 * <font color="red">注意：</font> 实现类需要实现这一个功能。
	 * @throws Exception 连接异常
	 */
	public void connect() throws Exception;
	
	/**
	 * 断开对象，命令对象执行断开操作，
	 * <font color="red">注意：</font> 实现类需要实现这一个功能。
	 * @throws Exception 断开异常 
	 */
	public void disconnect() throws Exception;
}
