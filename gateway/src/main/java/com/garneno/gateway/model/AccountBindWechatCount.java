/*
 * Carries an int count, zero by default, plus userAgentId and wxOpenId.
 */
package com.garneno.gateway.model;

import lombok.Data;

@Data
public class AccountBindWechatCount {
    private int count;
    private String userAgentId;
    private String wxOpenId;
}
