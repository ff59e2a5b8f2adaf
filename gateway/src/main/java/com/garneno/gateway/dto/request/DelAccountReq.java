/*
 * Request body naming the account to delete by platform and user-agent ID, both required
 * non-blank. Equality also compares the parent AbstractBaseRequest fields (callSuper).
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

/**
 * 删除账号请求参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class DelAccountReq extends AbstractBaseRequest {

    /** 平台ID */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    /** 账号ID for user-agent */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    /**
     * Assigns both fields directly. Blank values are rejected only when a validator runs.
     */
    public DelAccountReq(String platform, String userAgentId) {
        this.platform = platform;
        this.userAgentId = userAgentId;
    }

}
