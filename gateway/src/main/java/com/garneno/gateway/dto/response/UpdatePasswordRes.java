package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description : 修改密码的返回参数
 */
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
@ToString
public class UpdatePasswordRes extends AbstractBaseResponse {
    /**
     * oneId
     */
    private String oneId;
    /**
     * 平台id
     */
    private String platform;
    /**
     * 用户id
     */
    private String userAgentId;
}
