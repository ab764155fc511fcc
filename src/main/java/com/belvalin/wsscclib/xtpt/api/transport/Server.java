/*
 * Combines lifecycle, naming and serializability for servers; DEFAULT_HOST is the IPv4 wildcard
 * address, meaning every interface.
 */
package com.belvalin.wsscclib.xtpt.api.transport;

import com.belvalin.wsscclib.xtpt.api.NamedObject;
import com.belvalin.wsscclib.xtpt.api.lifecycle.Lifecycle;

import java.io.Serializable;

/**
 * 服务接口<br>
 * 定义服务的基础角色特性
 */
public interface Server extends Lifecycle, NamedObject, Serializable {

	public static final String DEFAULT_HOST = "0.0.0.0";
}
