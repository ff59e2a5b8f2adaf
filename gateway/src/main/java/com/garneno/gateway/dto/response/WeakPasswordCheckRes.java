/*
 * Answers a weak-password check with a single flag.
 */
package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 弱密码校验响应对象
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class WeakPasswordCheckRes extends AbstractBaseResponse{
    /**
     * 是否为弱密码，默认false
     */
    private boolean weakPassword;

    /**
     * The primitive field starts false, so a response built this way reports a password that is
     * not weak.
     */
    public WeakPasswordCheckRes() {
    }

    public WeakPasswordCheckRes(boolean weakPassword) {
        this.weakPassword = weakPassword;
    }
}
