/*
 * Holds the service name that the Feign account client targets.
 */
package com.garneno.gateway.api;

public class GlobalConstant {

    public static final String SERVER_NAME = "auth-gateway-server";
}
