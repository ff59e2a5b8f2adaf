/*
 * Checks three things in AuthUtils: where the gateway token is read from, how an account comes
 * from a gateway token versus a b2b token, and the universal-password header.
 */
package com.garneno.gateway.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.garneno.gateway.model.ClientType;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class AuthUtilsTest {

    @Test
    void gatewayTokenIsTakenFromTheCookieBeforeTheHeader() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("gw-token", "from-header");
        assertEquals("from-header", AuthUtils.getDefaultGWToken(request));

        // A cookie with a blank value, here named GW-TOKEN, still leaves the header's value in
        // use.
        request.setCookies(new Cookie("other", "x"), new Cookie("GW-TOKEN", " "));
        assertEquals("from-header", AuthUtils.getDefaultGWToken(request));

        request.setCookies(new Cookie("other", "x"), new Cookie("gw-token", "from-cookie"));
        // A non-blank gw-token cookie wins over the header, and cookies with other names are
        // passed over.
        assertEquals("from-cookie", AuthUtils.getDefaultGWToken(request));
    }

    @Test
    void signedInAccountComesFromTheGatewayTokenElseTheB2bToken() throws Exception {
        // The token is signed with JwtTokenUtilsTest's fixtures: secret key test and client type
        // PC.
        String token = JwtTokenUtils.createToken(JwtTokenUtilsTest.account(), JwtTokenUtilsTest.authConfig(), ClientType.PC);
        assertEquals(JwtTokenUtilsTest.account(), AuthUtils.getCurrentAccount(token));
        assertTrue(AuthUtils.isSignIn(token));
        assertEquals("u1", AuthUtils.getUserAgentIdFromToken(token));

        // This token is signed with HMAC256 and the secret mySecret and carries only a subject. It
        // gives no account and does not count as signed in, yet its subject still serves as the
        // userAgentId.
        String b2b = JWT.create().withSubject("b2b-user").sign(Algorithm.HMAC256("mySecret"));
        assertNull(AuthUtils.getCurrentAccount(b2b));
        assertFalse(AuthUtils.isSignIn(b2b));
        assertEquals("b2b-user", AuthUtils.getUserAgentIdFromToken(b2b));

        // A string that is not a token gives false and null rather than an exception.
        assertFalse(AuthUtils.isSignIn("not-a-token"));
        assertNull(AuthUtils.getUserAgentIdFromToken("not-a-token"));
    }

    @Test
    void universalPasswordHeader() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        assertFalse(AuthUtils.isUseUniversalPassword(request));
        assertNull(AuthUtils.getUseUniversalPassword(request));

        // A header whose value is blank counts as absent.
        request.addHeader("gw-universal-password", " ");
        assertFalse(AuthUtils.isUseUniversalPassword(request));
        assertNull(AuthUtils.getUseUniversalPassword(request));

        request = new MockHttpServletRequest();
        request.addHeader("gw-universal-password", "secret");
        assertTrue(AuthUtils.isUseUniversalPassword(request));
        assertEquals("secret", AuthUtils.getUseUniversalPassword(request));
    }
}
