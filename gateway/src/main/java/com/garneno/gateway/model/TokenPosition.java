/*
 * Names three positions for a token: Cookie, Header and All.
 */
package com.garneno.gateway.model;

public enum TokenPosition {
    Cookie,
    Header,
    All
}
