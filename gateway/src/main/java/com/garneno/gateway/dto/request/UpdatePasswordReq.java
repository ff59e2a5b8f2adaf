/*
 * Carries a request to set a new password for an account on a platform; the Lombok toString prints
 * every field, loginPwd included, and equals also compares the superclass state.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * @Description : 修改密码 请求对象
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdatePasswordReq extends AbstractBaseRequest {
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
     * 新的密码
     */
    @NotBlank(message="密码不能为空")
    private String loginPwd;

    public UpdatePasswordReq() {
    }

    /**
     * Stores the arguments as given; blank values are caught only when the object is validated.
     */
    public UpdatePasswordReq(String platform, String userAgentId, String loginPwd) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.loginPwd = loginPwd;
    }
}
