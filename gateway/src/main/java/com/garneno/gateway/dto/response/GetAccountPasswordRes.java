package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description : 获取账号密码的返回参数
 */
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
@ToString
public class GetAccountPasswordRes extends AbstractBaseResponse {
    /**
     * 登录密码
     */
    private String loginPwd;
}
