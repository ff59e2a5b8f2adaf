/*
 * Pulls the gateway token from a request (cookie first, then header) and turns it into account
 * data by passing it to JwtTokenUtils.getAccountInfo with the fixed key "test". Parse failures are
 * logged or swallowed, so the lookups return null instead of throwing, and isSignIn is only a
 * non-null check on that result. getUserAgentIdFromToken tries the gateway token first and, when
 * that yields no id, verifies the same string as a B2B token and uses its subject. A separate pair
 * of helpers reads the universal-password header.
 */
package com.garneno.gateway.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garneno.gateway.model.AccountInfo;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 认证相关工具类
 */
public class AuthUtils {
    private static final Logger log = LoggerFactory.getLogger(AuthUtils.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 表示gw-token的key */
    public static final String GATEWAY_AUTH_TOKEN_NAME = "gw-token";
    /** 表示user-agent-id的key */
    public static final String GATEWAY_USER_AGENT_ID_NAME = "user-agent-id";
    private static final String Token_Account_Info="account";

    /**
     * 是否通用密码登录
     * @param request 请求信息
     * @return 是否通用密码登录
     */
    public static boolean isUseUniversalPassword(HttpServletRequest request) {
        String password = request.getHeader("gw-universal-password");

        // A missing or whitespace-only header counts as no universal password, the same test
        // getUseUniversalPassword applies, so the two always agree.
        return StringUtils.isNotBlank(password);
    }

    /**
     * 获取通用密码
     * @param request 请求
     * @return 通用密码
     */
    public static String getUseUniversalPassword(HttpServletRequest request) {
        String password = request.getHeader("gw-universal-password");
        // Blank values are turned into null, so callers never get an empty or whitespace password.
        return StringUtils.isNotBlank(password) ? password : null;
    }

    /**
     * 从请求中获取网关使用的Token
     *
     * @param request 请求
     * @return Token
     */
    public static String getDefaultGWToken(HttpServletRequest request) {

        String token = null;
        // getCookies returns null rather than an empty array when the request carries no cookies.
        if (request.getCookies() != null) {
            for (Cookie cookie : request.getCookies()) {
                // The name match ignores case and cookies with blank values are skipped, so the
                // first matching cookie with content wins; e.g. GW-TOKEN="" followed by
                // gw-token="abc" yields "abc".
                if (cookie != null && cookie.getName().equalsIgnoreCase(GATEWAY_AUTH_TOKEN_NAME) && StringUtils.isNotBlank(cookie.getValue())) {
                    token = cookie.getValue();
                    break;
                }
            }
        }
        // The header is read only when no cookie gave a value; with neither present the result is
        // null.
        if (token == null) {
            token = request.getHeader(GATEWAY_AUTH_TOKEN_NAME);
        }
        return token;
    }


    /**
     * 获取Token中的用户信息
     * @param  token Token
     * @return ..
     */
    public static AccountInfo getCurrentAccount(String token) {
        AccountInfo accountInfo = null;
        try {
            // A blank token throws RuntimeException and a bad or expired one throws JwtException;
            // both are logged as a warning and become null.
            accountInfo = JwtTokenUtils.getAccountInfo(token, "test");
        } catch (Exception e) {
            log.warn(e.getMessage());
        }

        return accountInfo;
    }


    /**
     * 是否已登录
     *
     * @return ..
     */
    public static boolean isSignIn(String token) {
        // True only when the token verifies with the fixed key and its account claim deserializes.
        return getCurrentAccount(token) != null;
    }

    /**
     * 获取Token中的userAgentId
     * @param  token Token
     * @return ..
     */
    public static String getUserAgentIdFromToken(String token) {

        try {
            // Any failure here, including a blank token, falls through to the B2B check, as does a
            // valid token whose account has no userAgentId.
            AccountInfo accountInfo = JwtTokenUtils.getAccountInfo(token, "test");
            if (accountInfo != null && accountInfo.getUserAgentId() != null) {
                return accountInfo.getUserAgentId();
            }
        } catch (Exception ex) {
            // 解析失败时改用B2B Token解析
        }
        //查询B2B 用户是否登录
        try{
            // unB2bSign catches its own errors, so this path gives either the B2B token's subject
            // or null.
            return JwtTokenUtils.unB2bSign(token);
        }catch (Exception ex){
            // 返回NULL
            return null;
        }
    }
}
