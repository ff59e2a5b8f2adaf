package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description : 加密对象
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
public class CryptoStrRes extends AbstractBaseResponse {
    /**
     * 原文
     */
    private String rawStr;
    /**
     * 密文
     */
    private String cryptoStr;
}
