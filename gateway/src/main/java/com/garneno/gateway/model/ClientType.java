/*
 * Names four client kinds; Unknown comes first, so its ordinal is 0.
 */
package com.garneno.gateway.model;

public enum ClientType {
    Unknown,
    PC,
    APP,
    WXSmallProgram
}
