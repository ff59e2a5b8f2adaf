/*
 * Holds one route's authentication settings: the request paths for each login flow, logout and
 * switching, WeChat settings, where the token is carried, and four JWT token configs. Its helpers
 * choose a JWT config or a token name by client type. PC, APP and WXSmallProgram map to their own
 * config, and every other type falls back to the default one. It can also gather the distinct,
 * non-blank token names from all four configs.
 */
package com.garneno.gateway.config;

import com.garneno.gateway.model.ClientType;
import com.garneno.gateway.model.TokenPosition;
import lombok.Data;
import lombok.ToString;

import java.util.HashSet;
import java.util.Set;

@Data
@ToString
public class AuthConfig {

    /**
     * 匹配路由id
     */
    private String routeId;

    /**
     *  注册账号路径
     */
    private String registerPath;

    /**
     * 统一的登录账号路径
     */
    private Set<String> loginPath;

    /**
     * 通用的密码登录路径
     */
    private Set<String> userPwdLoginPath;

    /**
     *  发送手机验证码
     */
    private String sendTelCodePath;

    /**
     * 通过验证吗登录路径
     */
    private Set<String> telCodeLoginPath;

    /**
     * APP扫码登录路径
     */
    private String appScanCodePath;

    /**
     * APP扫码成功
     */
    private String appScanSuccessPath;

    /**
     * APP扫码确认
     */
    private String appScanConfirmPath;

    /**
     * APP扫码登录状态轮询
     */
    private String appScanPollPath;

    /**
     * 微信配置
     */
    private WechatConfig wechatConfig = new WechatConfig();

    /**
     * 微信小程序登录路径
     */
    private String wxLoginPath;

    /**
     * 微信PC扫码登录路径
     */
    private String wxAppScanCodePath;

    /**
     * 微信PC重定向路径
     */
    private String wxAppRedirectPath;


    /**
     * 切换登录的路径集合
     */
    private Set<String> switchLogin;


    /**
     * 退出登录的路径
     */
    private String loginOutPath;

    /**
     * jwt 签名加密key
     */
    private String tokenSecretKey = "auth-gateway-jwt-secret-key";

    /**
     * 存放token的位置
     */
    private TokenPosition tokenPosition = TokenPosition.Cookie;

    /**
     * 默认的jwt token生成配置
     */
    private JwtTokenConfig defaultJwtConfig = new JwtTokenConfig();

    /**
     * PC web 生成token配置
     */
    private JwtTokenConfig pcJwtConfig = new JwtTokenConfig();

    /**
     * app 生成token配置
     */
    private JwtTokenConfig appJwtConfig = new JwtTokenConfig();

    /**
     * 微信小程序生成token配置
     */
    private JwtTokenConfig wxJwtConfig = new JwtTokenConfig();


    /**
     * 根据客户端获取对应的jwt 配置
     */
    public JwtTokenConfig getJwtTokenConfig(ClientType clientType) {
        // The default is chosen first, so any client type without a case keeps it. A null
        // clientType makes the switch throw NullPointerException, as Java switches on enums do.
        JwtTokenConfig tokenConfig = getDefaultJwtConfig();
        switch (clientType) {
            case PC:
                tokenConfig = getPcJwtConfig();
                break;
            case APP:
                tokenConfig = getAppJwtConfig();
                break;
            case WXSmallProgram:
                tokenConfig = getWxJwtConfig();
                break;
            default:break;
        }

        return tokenConfig;
    }

    /**
     * 获取所有的自定义的tokenName
     */
    public Set<String> getTokenNames() {
        // A HashSet drops duplicates. If the PC and APP configs both use the name "token", the set
        // holds it once, so it has between zero and four entries.
        Set<String> tokenNames = new HashSet<>(4);

        // Names that are null, empty or only whitespace, such as "  ", are skipped. Trim is used
        // only for this test, so the untrimmed name is what gets added.
        if (defaultJwtConfig != null && defaultJwtConfig.getTokenName() != null
                && defaultJwtConfig.getTokenName().trim().length() > 0) {
            tokenNames.add(defaultJwtConfig.getTokenName());
        }

        if (pcJwtConfig != null && pcJwtConfig.getTokenName() != null
                && pcJwtConfig.getTokenName().trim().length() > 0) {
            tokenNames.add(pcJwtConfig.getTokenName());
        }

        if (appJwtConfig != null && appJwtConfig.getTokenName() != null
                && appJwtConfig.getTokenName().trim().length() > 0) {
            tokenNames.add(appJwtConfig.getTokenName());
        }

        if (wxJwtConfig != null && wxJwtConfig.getTokenName() != null
                && wxJwtConfig.getTokenName().trim().length() > 0) {
            tokenNames.add(wxJwtConfig.getTokenName());
        }

        return tokenNames;
    }


    /**
     * 获取客户端（不同客户端生成token名字是不的），对应的tokenName
     */
    public String getTokenName(ClientType clientType) {
        // The fields are read directly rather than through getters. Nothing filters the result
        // here, so a blank or null name is returned as is, unlike in getTokenNames.
        String tokenName = defaultJwtConfig.getTokenName();
        switch (clientType) {
            case PC:
                tokenName = pcJwtConfig.getTokenName();
                break;
            case APP:
                tokenName = appJwtConfig.getTokenName();
                break;
            case WXSmallProgram:
                tokenName = wxJwtConfig.getTokenName();
                break;
            default:break;
        }

        return tokenName;
    }
}
