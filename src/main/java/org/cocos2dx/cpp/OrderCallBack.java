package org.cocos2dx.cpp;

import java.util.Map;

/**
 * @Title: OrderCallBack.java
 * @Package org.cocos2dx.cpp
 * @Description: 回调函数
 */
public interface OrderCallBack {
    /**
     * Receives an order result as string key-value pairs.
     */
    public void orderResult(Map<String, String> resultData);
}
