/*
 * Gives each login mode a string code, "1" to "5", read through getValue; Mode holds the key
 * "mode".
 */
package com.garneno.gateway.model;

public enum LoginMode {

    NamePwd("1"),
    TelCode("2"),
    AppScan("3"),
    WXSmallProgram("4"),
    WXAppScan("5");

    public static final String Mode = "mode";

    private final String value;

    LoginMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
