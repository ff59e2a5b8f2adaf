/*
 * Request body that switches rate limiting on or off for one account, identified by platform and
 * user-agent ID.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 限流请求参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class SetAccountRateLimitReq extends AbstractBaseRequest {

    /** 平台ID */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    /** 账号ID for user-agent */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    /** 是否限流 */
    @NotNull(message = "是否限流参数(limited)不能为null")
    private Boolean limited;

    public SetAccountRateLimitReq(String platform, String userAgentId, Boolean limited) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.limited = limited;
    }
}
