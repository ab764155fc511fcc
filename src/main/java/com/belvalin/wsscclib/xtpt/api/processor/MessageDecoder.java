package com.belvalin.wsscclib.xtpt.api.processor;

import com.belvalin.wsscclib.xtpt.api.NamedObject;

/**
 * 消息解码器接口，继承自名称对象接口
 */
public interface MessageDecoder extends NamedObject{

}
