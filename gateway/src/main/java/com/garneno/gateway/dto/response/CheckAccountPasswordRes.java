package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description : 验证帐号密码的返回参数
 */
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
@ToString
public class CheckAccountPasswordRes extends AbstractBaseResponse {
    /**
     * 登录名与密码是否匹配
     */
    private boolean matched;
    /**
     * 匹配账号的用户id
     */
    private String userAgentId;
}
