/*
 * Declares only public static final String constants, shared by name so that code storing and
 * reading the same attribute, cookie, header or cache key uses one exact spelling.
 */
package com.garneno.gateway;

public class GlobalConstant {

    public static final String GATEWAY_AUTH_CONFIG_ATTR = "gatewayAuthConfig";

    /**
     * The string-body and JSON-body keys are distinct values, so both cached forms of a body can
     * sit side by side under separate attributes.
     */
    public static final String CACHED_REQUEST_BODY_STR_ATTR = "cachedRequestStrBody";

    public static final String CACHED_REQUEST_BODY_JSON_ATTR = "cachedRequestJsonBody";

    public static final String CACHED_REQUEST_REGISTER_ACCOUNT_ATTR = "cachedRequestRegisterAccount";

    public static final String AUTHENTICATION_EXEC_ATTR = "authenticationExecSuccess";

    public static final String AUTHENTICATION_SUCCESS_FOR_ACCOUNT_INFO_ATTR = "authenticationSuccessForAccountInfo";

    public static final String CLIENT_SESSION_ID_COOKIE_NAME = "msessionid";

    public static final String WX_SNS_API_REDIS_KEY_PREFIX = "wx_snsapi_login:";

    public static final String GATEWAY_AUTH_TOKEN_NAME = "gw-token";

    /**
     * The two header names differ, keeping the error header and the failure header apart.
     */
    public static final String GATEWAY_LOGIN_ERR_HEADER  = "gw-login-err";

    public static final String GATEWAY_LOGIN_FAIL_HEADER = "biz-login-fail";

    public static final String GATEWAY_USER_AGENT_ID_NAME = "user-agent-id";

    public static final String GATEWAY_ONE_ID_NAME = "one-id";


    public static final String GATEWAY_SWITCH_LOGIN_NAME = "switch-login-name";

    public static final String GATEWAY_UNIVERSAL_PASSWORD_LOGIN = "gw-universal-password";

    public static final String PLATFORM_ZYT = "zyt";

    public static final String PLATFORM_B2B = "b2b";
}
