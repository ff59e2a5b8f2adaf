/*
 * Runs a fixed, read-only list of weak-password rules in order and reports weak as soon as one
 * matches. Length runs first, so null or blank input counts as weak even though the other two
 * rules return false for it.
 */
package com.garneno.gateway.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 密码校验工具类
 */
public class PasswordCheckUtils {

    private static final List<WeakPasswordCheck> CHECK_LIST = Collections.unmodifiableList(new ArrayList<WeakPasswordCheck>() {{
        add(new LengthCheck());
        add(new SameCharCheck());
        add(new ContinuityNumber());
    }});

    /**
     * 是否弱密码
     *
     * @param password 密码
     * @return 结果
     */
    public static boolean isWeakPassword(String password) {
        for (WeakPasswordCheck weakPasswordCheck : CHECK_LIST) {
            if (weakPasswordCheck.isWeak(password)) {
                return true;
            }
        }
        return false;
    }
}
