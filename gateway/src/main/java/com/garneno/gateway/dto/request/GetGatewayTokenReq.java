/*
 * Request body for obtaining a gateway token for one platform account and client type. Platform
 * and user-agent ID must be non-blank, and clientType must be non-null.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import com.garneno.gateway.model.ClientType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 获取gatway token请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class GetGatewayTokenReq extends AbstractBaseRequest {

    /** 平台ID */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    /** 账号ID for user-agent */
    @NotBlank(message = "账号ID不能为空")
    private String userAgentId;

    /** 客户端类型 */
    @NotNull(message = "客户端类型不能为空")
    private ClientType clientType;

    /**
     * Sets every validated field at once. The no-arg constructor lets callers build an empty
     * instance and fill it through the Lombok setters instead.
     */
    public GetGatewayTokenReq(String platform, String userAgentId, ClientType clientType) {
        this.platform = platform;
        this.userAgentId = userAgentId;
        this.clientType = clientType;
    }
}
