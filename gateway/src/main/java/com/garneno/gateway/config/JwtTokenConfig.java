/*
 * Holds JWT and token-cache settings as a Lombok @Data bean whose field initializers supply
 * defaults: cache key gw-token, seven-day validity, issuer auth-gateway.
 */
package com.garneno.gateway.config;

import lombok.Data;

import java.time.Duration;
import java.util.Set;

/**
 * jwt 配置
 */
@Data
public class JwtTokenConfig {

    /**
     * 缓存token key
     */
    private String tokenName = "gw-token";

    /**
     * 缓存过期时间
     */
    private Duration tokenValidity = Duration.ofDays(7);

    /**
     * 当天剩余时间
     */
    private String hoursInDay;
    /**
     * 发行人
     */
    private String issuer = "auth-gateway";
    /**
     * Audience defaults to jzt when nothing else sets it.
     */
    private String audience = "jzt";
    /**
     * 需要检查登录的登录态
     */
    private Set<String> loginPaths;

}
