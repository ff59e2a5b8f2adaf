/*
 * Checks how AuthConfig picks the JWT settings and token name for a ClientType, and how it gathers
 * the set of all token names.
 */
package com.garneno.gateway.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garneno.gateway.model.ClientType;

import java.util.Set;

import org.junit.jupiter.api.Test;

class AuthConfigTest {

    @Test
    void eachClientTypeGetsItsOwnTokenConfigAndName() {
        AuthConfig config = new AuthConfig();
        config.getPcJwtConfig().setTokenName("pc-token");
        config.getAppJwtConfig().setTokenName("app-token");
        config.getWxJwtConfig().setTokenName("wx-token");

        // Each known type gets the very same config object, not a copy; Unknown falls back to the
        // default config.
        assertSame(config.getPcJwtConfig(), config.getJwtTokenConfig(ClientType.PC));
        assertSame(config.getAppJwtConfig(), config.getJwtTokenConfig(ClientType.APP));
        assertSame(config.getWxJwtConfig(), config.getJwtTokenConfig(ClientType.WXSmallProgram));
        assertSame(config.getDefaultJwtConfig(), config.getJwtTokenConfig(ClientType.Unknown));

        assertEquals("pc-token", config.getTokenName(ClientType.PC));
        assertEquals("app-token", config.getTokenName(ClientType.APP));
        assertEquals("wx-token", config.getTokenName(ClientType.WXSmallProgram));
        // Unknown was never given a name, so it reports the default's gw-token.
        assertEquals("gw-token", config.getTokenName(ClientType.Unknown));
    }

    @Test
    void tokenNamesSkipBlankNamesAndMergeEqualOnes() {
        AuthConfig config = new AuthConfig();
        // A fresh config yields only the name gw-token.
        assertEquals(Set.of("gw-token"), config.getTokenNames());

        config.getPcJwtConfig().setTokenName("pc-token");
        config.getAppJwtConfig().setTokenName(" ");
        config.getWxJwtConfig().setTokenName(null);
        // Blank and null names are dropped, and pc-token joins gw-token.
        assertEquals(Set.of("gw-token", "pc-token"), config.getTokenNames());
    }
}
