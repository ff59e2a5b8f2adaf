package com.garneno.gateway.utils;

/**
 * 判断是否弱密码
 */
interface WeakPasswordCheck {

    /**
     * 是否为弱密码
     * @param password 密码
     * @return true是弱密码，false不是
     */
    boolean isWeak(String password);
}
