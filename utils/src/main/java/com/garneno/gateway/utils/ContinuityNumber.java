/*
 * Marks text as weak when it is a run of ascending consecutive digits starting at its first
 * character.
 */
package com.garneno.gateway.utils;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 判断文字参数是否为连续性数字
 */
class ContinuityNumber implements WeakPasswordCheck {

    @Override
    public boolean isWeak(String text) {

        if (StringUtils.isBlank(text)) {
            return false;
        }

        //返回第一个字符的编码值
        byte c = (byte)text.charAt(0);
        //是数字
        if (c >= 48 && c <= 57) {
            boolean result = true;
            for (byte i = 1; i < text.length(); i++) {
                byte item = (byte)text.charAt(i);
                // Each later char must equal the first plus its index: "3456" passes, "4321" fails
                // at index 1, and "7890" fails because '0' is not '9'+1.
                if (!Objects.equals((byte)(c + i), item)) {
                    result = false;
                    break;
                }
            }
            return result;
        }
        return false;
    }
}
