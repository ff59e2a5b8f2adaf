package com.garneno.gateway.dto.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also calls AbstractLogin's equals.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppScanCode extends AbstractLogin {

    /**
     * 二维码
     */
    private String scanCode;

    /**
     * APP端的唯一tokenId.
     */
    private String appToken;

}
