/*
 * Weak when every character equals the first, e.g. "aaaaaa" or "111111"; blank input returns false
 * and is left to LengthCheck.
 */
package com.garneno.gateway.utils;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 判断文字参数是否为同一个文字
 */
class SameCharCheck implements WeakPasswordCheck {

    @Override
    public boolean isWeak(String text) {
        if (StringUtils.isBlank(text)) {
            return false;
        }

        char head = text.charAt(0);
        boolean result = true;
        for (char item : text.toCharArray()) {
            if (!Objects.equals(head, item)) {
                result = false;
                break;
            }
        }

        return result;
    }
}
