/*
 * Issues and reads the gateway's HS512 JWTs with jjwt and separately verifies B2B tokens with the
 * auth0 library. createToken computes an expiry, packs standard claims plus the account as a JSON
 * string and the client type under "ct", and signs with the caller's secret joined to a fixed
 * suffix. getClaimsJws rebuilds the same key, checks the three-part shape, verifies through a
 * parser cached per key, and rewraps jjwt errors as JwtException; getAccountInfo reads the JSON
 * claim back into AccountInfo. unB2bSign stands apart, with its own fixed HMAC256 secret,
 * returning the subject or null.
 */
package com.garneno.gateway.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garneno.gateway.config.AuthConfig;
import com.garneno.gateway.config.JwtTokenConfig;
import com.garneno.gateway.model.AccountInfo;
import com.garneno.gateway.model.ClientType;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.UnsupportedJwtException;
import io.jsonwebtoken.impl.DefaultClaims;
import io.jsonwebtoken.security.Keys;
import io.jsonwebtoken.security.SignatureException;

import java.io.IOException;
import java.security.Key;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jwt解析相关工具类
 */
public class JwtTokenUtils {

    private static final Logger log = LoggerFactory.getLogger(JwtTokenUtils.class);

    /** 本程序创建的Token密钥拼接内容 */
    private static final String Secret_Key_Suffix = "0123456789012345678901234567890123456789012345678901234567890123";
    /** Token中保存用户信息的key */
    private static final String Token_Account_Info="account";
    /**
     * Claim holding the client type name; getClaimsJws reads it back with ClientType.valueOf.
     */
    private static final String Token_Client_Type="ct";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Parsers keyed by the full secret-plus-suffix string, so each distinct secret builds its
     * parser once; the map is thread-safe for concurrent requests.
     */
    private static final Map<String, JwtParser> JWT_PARSER_CACHE = new ConcurrentHashMap<>();

    /**
     * 生成Token
     *
     * @param accountInfo  用户信息
     * @param authConfig 配置
     * @param clientType 客户端类型
     * @return Token
     * @throws Exception ...
     */
    public static String createToken(AccountInfo accountInfo, AuthConfig authConfig, ClientType clientType) throws Exception {
        // Validity, issuer, audience and daily cutoff come from the per-client-type config, while
        // the signing secret is shared across all types.
        JwtTokenConfig tokenConfig = authConfig.getJwtTokenConfig(clientType);
        return createToken(accountInfo, authConfig.getTokenSecretKey(), tokenConfig, clientType);
    }

    public static String createToken(AccountInfo accountInfo, String tokenSecretKey, JwtTokenConfig tokenConfig, ClientType clientType) throws Exception {

        // One timestamp serves both the default expiry and the past-time check below.
        final long now = System.currentTimeMillis();

        //设置有效时间
        Date expiration = new Date(now + tokenConfig.getTokenValidity().toMillis());
        // 每天的指定时间内过期
        if (StringUtils.isNotBlank(tokenConfig.getHoursInDay())) {
            // With hoursInDay set, only the calendar day of the default expiry is kept and the
            // configured time of day replaces its clock time; e.g. now 10:00, validity 1h,
            // hoursInDay "04:00:00" gives 04:00 today, which is not after now, so a day is added
            // and the token expires at 04:00 tomorrow.
            String expirationDay = DateTimeUtils.formatToString(expiration, "yyyy-MM-dd");
            try {
                expiration = DateTimeUtils.parseDate(expirationDay.trim() + " " + tokenConfig.getHoursInDay().trim(), new String[]{"yyyy-MM-dd HH:mm:ss"});
            } catch (Exception e) {
                log.warn("TokenConfig.hoursInDay配置错误", e);
            }
            if (expiration.getTime() <= now) {
                expiration = DateTimeUtils.addDays(expiration, 1);
            }
        }

        //创建自定义参数
        DefaultClaims claims = new DefaultClaims();

        //设置自定义内容
        claims.setIssuer(tokenConfig.getIssuer());
        claims.setAudience(tokenConfig.getAudience());
        claims.setSubject(accountInfo.getLoginName());
        claims.setExpiration(expiration);
        claims.setIssuedAt(new Date());
        claims.setId(String.valueOf(SnowFlake.SNOW_FLAKE.nextId()));
        // The account is stored as a JSON string rather than a nested object; getAccountInfo reads
        // it with String.class and parses it back.
        claims.put(Token_Account_Info, MAPPER.writeValueAsString(accountInfo));
        // The text stored here must be an enum constant's name for ClientType.valueOf to accept it
        // when parsing.
        claims.put(Token_Client_Type, clientType.toString());

        // String.getBytes uses the platform charset, so for non-ASCII secrets signer and parser
        // need matching defaults to derive the same key.
        Key key = Keys.hmacShaKeyFor((tokenSecretKey + Secret_Key_Suffix).getBytes());

        return Jwts.builder().setClaims(claims).signWith(key, SignatureAlgorithm.HS512).compact();
    }

    /**
     * 获取Token解析内容
     *
     * @param token Token
     * @param tokenSecretKey Token的密钥
     * @return 解析内容
     * @throws JwtException Token解析异常
     */
    public static TupleTow<Jws<Claims>, ClientType> getClaimsJws(String token, String tokenSecretKey) throws JwtException {

        // A blank token fails with a plain RuntimeException, not a JwtException, so only handlers
        // of RuntimeException or Exception catch it.
        if (StringUtils.isBlank(token)) {
            throw new RuntimeException("Token不存在");
        }

        String[] parts = token.split("\\.");
        // String.split drops trailing empty segments, so an unsigned "header.payload." splits into
        // two parts and is rejected here, before the parser.
        if (parts.length != 3) {
            throw new MalformedJwtException("Token格式不正确");
        }

        //设置签名秘钥
        String key = tokenSecretKey + Secret_Key_Suffix;
        // Derived on every call, but used only when the cache has no parser for this key yet.
        SecretKey secretKey = Keys.hmacShaKeyFor(key.getBytes());
        try {
            // Bounds the cache: once it holds more than 1024 keys, a new key empties it entirely
            // before being added.
            if (!JWT_PARSER_CACHE.containsKey(key) && JWT_PARSER_CACHE.size() > 1024) {
                JWT_PARSER_CACHE.clear();
            }

            JwtParser jwtParser =  JWT_PARSER_CACHE.computeIfAbsent(key, cacheKey -> {
                return Jwts.parserBuilder().setSigningKey(secretKey).build();
            });
            //设置需要解析的jwt
            Jws<Claims> claimsJws = jwtParser.parseClaimsJws(token);
            String clientTypeName = claimsJws.getBody().get(Token_Client_Type, String.class);
            // An unknown name throws IllegalArgumentException, rethrown below as a parameter
            // error; a missing "ct" claim gives null, and valueOf then throws
            // NullPointerException, which none of the catch blocks handles.
            ClientType clientType = ClientType.valueOf(clientTypeName);

            return TupleTow.creat(claimsJws, clientType);

        } catch (SignatureException e) {
            throw new JwtException("Token签名异常", e);
        } catch (MalformedJwtException e) {
            throw new JwtException("Token格式错误", e);
        } catch (ExpiredJwtException e) {
            throw new JwtException("Token过期", e);
        } catch (UnsupportedJwtException e) {
            throw new JwtException("不支持该Token", e);
        } catch (IllegalArgumentException e) {
            throw new JwtException("Token参数错误异常", e);
        }
    }

    /**
     * 获取Token中的用户信息
     *
     * @param token          Token
     * @param tokenSecretKey Token解析密钥
     * @return 用户信息
     * @throws JwtException Token异常
     */
    public static AccountInfo getAccountInfo(String token, String tokenSecretKey) throws JwtException {
        TupleTow<Jws<Claims>, ClientType> tupleTow = getClaimsJws(token, tokenSecretKey);
        // The client type from the tuple is dropped here.
        return getAccountInfo(tupleTow.getValue1());
    }

    /**
     * 获取Token中的用户信息
     *
     * @param jws Token解析内容
     * @return 用户信息
     * @throws JwtException Token异常
     */
    public static AccountInfo getAccountInfo(Jws<Claims> jws) {
        // A null Jws or body is reported as failed authentication instead of a
        // NullPointerException.
        if (jws == null || jws.getBody() == null) {
            throw new JwtException("Token认证失败");
        }

        Claims claims = jws.getBody();
        String account = claims.get(Token_Account_Info, String.class);
        // A missing or blank account claim is rejected the same way.
        if (StringUtils.isBlank(account)) {
            throw new JwtException("Token认证失败");
        }

        try {
            return MAPPER.readValue(account, AccountInfo.class);
        } catch (IOException e) {
            throw new JwtException("Token认证失败", e);
        }
    }

    /**
     *  查询 B2B Token
     * @param token 标识
     * @return 用户信息
     */
    public static  String  unB2bSign(String token) {
        try {
            // A separate scheme from the gateway tokens: HMAC-SHA256 via the auth0 library with a
            // fixed literal secret, with no suffix and no cache.
            Algorithm algorithm = Algorithm.HMAC256("mySecret");
            JWTVerifier verifier = JWT.require(algorithm)
                    .build();
            log.info("token verifier");
            // verify checks the signature and, when present, time claims such as exp; a blank or
            // malformed token also throws and lands in the catch.
            DecodedJWT jwt = verifier.verify(token);
            // Only the subject is returned; AuthUtils uses it as the user agent id.
            return jwt.getSubject();
        } catch (Exception e) {
            log.error("token verify failed, errorMessage="+e.getMessage());
            // Every failure is logged at error level and reported as null instead of thrown.
            return null ;
        }
    }
}
