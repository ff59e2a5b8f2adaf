/*
 * Request body for changing an account's login name and password. Platform and user-agent ID are
 * required non-blank, but loginName and loginPwd carry no constraint.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

/**
 * 修改账号请求参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class UpdateAccountReq extends AbstractBaseRequest {

    /** 平台ID */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    /** 账号ID for user-agent */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    /** 登录名 */
    private String loginName;

    /** 登录密码 */
    private String loginPwd;

    /**
     * Either credential may be passed as null. Validation accepts that because neither field has a
     * constraint.
     */
    public UpdateAccountReq(String platform, String userAgentId, String loginName, String loginPwd) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.loginName = loginName;
        this.loginPwd = loginPwd;
    }
}
