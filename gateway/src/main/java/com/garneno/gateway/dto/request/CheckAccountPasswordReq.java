/*
 * Holds the platform, login name and password to check; Lombok adds no-arg and all-args
 * constructors.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

/**
 * @Title: 验证帐号密码
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CheckAccountPasswordReq extends AbstractBaseRequest {

    @NotBlank(message = "平台ID不能为空")
    private String platform;

    @NotBlank(message = "登录名不能为空")
    private String loginName;

    /**
     * Has no constraint, so null or blank passes validation.
     */
    private String loginPwd;
}
