/*
 * Carries a request to change an account's login name on a platform; a Bean Validation run rejects
 * any of the three fields that is null, empty or whitespace only, since neither constructor checks
 * them.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * @Description :修改登录名 请求对象
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdateLoginNameReq extends AbstractBaseRequest {
    /**
     * 平台Id
     */
    @NotBlank(message="平台ID不能为空")
    private String platform;
    /**
     * 账号id
     */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;
    /**
     * 新的登录名
     */
    @NotBlank(message="loginName不能为空")
    private String loginName;

    /**
     * Leaves all fields null, so validation fails until every setter has been called.
     */
    public UpdateLoginNameReq() {
    }

    public UpdateLoginNameReq(String platform, String userAgentId, String loginName) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.loginName = loginName;
    }
}
