/*
 * Tests how JwtTokenUtils issues and parses gateway JWTs. It covers the round trip of account and
 * client type, each client's own validity, a separate message for each kind of bad token, the
 * hoursInDay expiry cut-off, and verification of b2b tokens. account() and authConfig() are shared
 * fixtures that AuthUtilsTest also uses; authConfig sets only the secret key test.
 */
package com.garneno.gateway.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.garneno.gateway.config.AuthConfig;
import com.garneno.gateway.model.AccountInfo;
import com.garneno.gateway.model.ClientType;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

class JwtTokenUtilsTest {

    /**
     * The account fixture has no password or telephone, so the equality checks after a round trip
     * compare only these four fields.
     */
    static AccountInfo account() {
        AccountInfo account = new AccountInfo();
        account.setOneId("o1");
        account.setPlatform("zyt");
        account.setUserAgentId("u1");
        account.setLoginName("alice");
        return account;
    }

    static AuthConfig authConfig() {
        AuthConfig config = new AuthConfig();
        config.setTokenSecretKey("test");
        return config;
    }

    /**
     * Converts in the JVM's default zone, the same zone LocalDateTime.now() uses below, so
     * wall-clock times can be compared directly.
     */
    private static LocalDateTime local(Date date) {
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    @Test
    void issuedTokenReadsBackAccountAndClientTypeWithThatClientsValidity() throws Exception {
        AuthConfig config = authConfig();
        config.getAppJwtConfig().setTokenValidity(Duration.ofHours(1));
        long before = System.currentTimeMillis();

        String token = JwtTokenUtils.createToken(account(), config, ClientType.APP);
        // Returns the verified claims paired with the client type read from the token.
        TupleTow<Jws<Claims>, ClientType> parsed = JwtTokenUtils.getClaimsJws(token, "test");

        assertEquals(ClientType.APP, parsed.getValue2());
        assertEquals(account(), JwtTokenUtils.getAccountInfo(parsed.getValue1()));
        Claims claims = parsed.getValue1().getBody();
        assertEquals("alice", claims.getSubject());
        // Measured from a moment before signing: one hour is 3,600,000 ms. The window from
        // 3,590,000 to 3,601,000 allows for the time the call takes and for JWT expiry being held
        // in whole seconds.
        long expiry = claims.getExpiration().getTime() - before;
        assertTrue(expiry > 3_590_000 && expiry <= 3_601_000, "expiry " + expiry);
        // The jti claim must hold a positive decimal number.
        assertTrue(Long.parseLong(claims.getId()) > 0);
        // The string overload verifies the token and extracts the account in one step, with the
        // same result.
        assertEquals(account(), JwtTokenUtils.getAccountInfo(token, "test"));
    }

    @Test
    void badTokensFailWithTheirOwnMessages() throws Exception {
        String token = JwtTokenUtils.createToken(account(), authConfig(), ClientType.PC);
        AuthConfig expiring = authConfig();
        // A negative validity yields a token that has already expired when it is issued.
        expiring.getPcJwtConfig().setTokenValidity(Duration.ofMinutes(-1));
        String expired = JwtTokenUtils.createToken(account(), expiring, ClientType.PC);

        // Each failure has its own exact message: wrong key, two segments, three segments that are
        // not a token, a blank string, and an expired token. Rewording any message breaks these
        // checks.
        assertEquals("Token签名异常", assertThrows(RuntimeException.class, () -> JwtTokenUtils.getClaimsJws(token, "other")).getMessage());
        assertEquals("Token格式不正确", assertThrows(RuntimeException.class, () -> JwtTokenUtils.getClaimsJws("a.b", "test")).getMessage());
        assertEquals("Token格式错误", assertThrows(RuntimeException.class, () -> JwtTokenUtils.getClaimsJws("a.b.c", "test")).getMessage());
        assertEquals("Token不存在", assertThrows(RuntimeException.class, () -> JwtTokenUtils.getClaimsJws(" ", "test")).getMessage());
        assertEquals("Token过期", assertThrows(RuntimeException.class, () -> JwtTokenUtils.getClaimsJws(expired, "test")).getMessage());
    }

    @Test
    void hoursInDayCutsTheExpiryAtThatClockTime() throws Exception {
        AuthConfig config = authConfig();
        config.getPcJwtConfig().setTokenValidity(Duration.ofDays(1));
        // With one day's validity and a 03:00:00 cut-off, the expiry is moved to 03:00 on the date
        // the validity reaches. For example, a token issued today at 14:20 expires tomorrow at
        // 03:00.
        config.getPcJwtConfig().setHoursInDay("03:00:00");
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1);
        Date expiry = JwtTokenUtils.getClaimsJws(JwtTokenUtils.createToken(account(), config, ClientType.PC), "test")
                .getValue1().getBody().getExpiration();
        assertEquals(tomorrow.toLocalDate().atTime(3, 0), local(expiry));

        // A cut-off already passed today moves to the next day.
        config.getPcJwtConfig().setTokenValidity(Duration.ZERO);
        // With zero validity and a 00:00 cut-off, today's midnight has already passed, so the
        // expiry moves to the coming midnight, which is still later than now.
        config.getPcJwtConfig().setHoursInDay("00:00:00");
        expiry = JwtTokenUtils.getClaimsJws(JwtTokenUtils.createToken(account(), config, ClientType.PC), "test")
                .getValue1().getBody().getExpiration();
        assertTrue(expiry.after(new Date()));
        assertEquals(LocalTime.MIDNIGHT, local(expiry).toLocalTime());
    }

    @Test
    void b2bTokenGivesItsSubjectOnlyWhenItVerifies() {
        // unB2bSign returns the subject only for a token signed with HMAC256 and mySecret; a token
        // signed with another secret gives null instead of an exception.
        assertEquals("b2b-user", JwtTokenUtils.unB2bSign(JWT.create().withSubject("b2b-user").sign(Algorithm.HMAC256("mySecret"))));
        assertNull(JwtTokenUtils.unB2bSign(JWT.create().withSubject("b2b-user").sign(Algorithm.HMAC256("otherSecret"))));
    }
}
