/*
 * Holds the platform, account ID, login name, password and telephone for adding an account; bean
 * validation rejects the request when any of the first four is blank.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddAccountReq extends AbstractBaseRequest {

    @NotBlank(message = "平台ID不能为空")
    private String platform;

    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    @NotBlank(message = "登录名不能为空")
    private String loginName;

    @NotBlank(message = "密码不能为空")
    private String loginPwd;

    /**
     * Carries no constraint, so null or blank passes validation.
     */
    private String telephone;
}
