/*
 * Request body for binding a WeChat identity to a platform account. Platform, user-agent ID and
 * openid must be non-blank, while the unionid is optional.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

/**
 * 绑定微信请求参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class BindWechatReq extends AbstractBaseRequest {

    /** 平台ID */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    /** 账号ID for user-agent */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    /** openID */
    @NotBlank(message = "openid不能为空")
    private String wxOpenId;

    /** unionID */
    private String wxUinionId;

    /**
     * Leaves wxUinionId null, which still passes validation because that field carries no
     * constraint.
     */
    public BindWechatReq(String platform, String userAgentId, String wxOpenId) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.wxOpenId = wxOpenId;
    }

    public BindWechatReq(String platform, String userAgentId, String wxOpenId, String wxUinionId) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.wxOpenId = wxOpenId;
        this.wxUinionId = wxUinionId;
    }
}
