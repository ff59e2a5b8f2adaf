/*
 * Weak when null, blank or shorter than six characters, e.g. "abc12".
 */
package com.garneno.gateway.utils;

import org.apache.commons.lang3.StringUtils;

class LengthCheck implements WeakPasswordCheck {
    @Override
    public boolean isWeak(String text) {
        return StringUtils.isBlank(text)  || text.length() < 6;
    }
}
