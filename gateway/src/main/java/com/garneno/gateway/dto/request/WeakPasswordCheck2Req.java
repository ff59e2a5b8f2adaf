/*
 * Asks whether an account's password is weak, naming the account by platform and userAgentId, both
 * of which must be non-blank when validated.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * 弱密码校验请求对象
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class WeakPasswordCheck2Req extends AbstractBaseRequest{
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
     * Leaves both identifiers null for the setters to fill before validation.
     */
    public WeakPasswordCheck2Req() {
    }

    public WeakPasswordCheck2Req(String platform,String userAgentId) {
        this.platform = platform;
        this.userAgentId = userAgentId;
    }
}
