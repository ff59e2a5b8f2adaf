/*
 * Exercises the AccountManageClient Feign interface end to end over real HTTP. start() boots
 * AuthGatewayServer on a free port, then boots a second, non-web context that holds only the Feign
 * proxy. That context gets one simple-discovery instance named auth-gateway-server at the server's
 * address, which lets the client locate the server. Every test adds accounts through add() on
 * platform zyt and reads the results back through the other client methods. All tests share one
 * server, so each test uses its own userAgentId and login name to keep clear of the others'
 * accounts.
 */
package com.garneno.gateway.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garneno.gateway.dto.request.AddAccountReq;
import com.garneno.gateway.dto.request.CheckAccountPasswordReq;
import com.garneno.gateway.dto.request.GetAccountPasswordReq;
import com.garneno.gateway.dto.request.UpdatePasswordReq;
import com.garneno.gateway.dto.response.CheckAccountPasswordRes;
import com.garneno.gateway.dto.response.UpdatePasswordRes;
import com.garneno.gateway.model.AccountInfo;
import com.garneno.gateway.server.AuthGatewayServer;

import feign.FeignException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The real Feign client, resolved through Spring Cloud's simple discovery, against the stand-in
 * server on a random local port.
 */
class AccountManageClientTest {

    /**
     * Configuration for the calling context: auto-configuration plus a proxy for
     * AccountManageClient alone. With no component scan, no other beans of the program are
     * created.
     */
    @EnableAutoConfiguration
    @EnableFeignClients(clients = AccountManageClient.class)
    static class Caller {
    }

    static ConfigurableApplicationContext server;
    static ConfigurableApplicationContext caller;
    static AccountManageClient client;

    @BeforeAll
    static void start() {
        // Port 0 asks for any free port; the port actually bound is published as local.server.port
        // and read on the next line.
        server = new SpringApplicationBuilder(AuthGatewayServer.class).run("--server.port=0");
        String port = server.getEnvironment().getProperty("local.server.port");
        // WebApplicationType.NONE keeps the caller from starting a second web server. The argument
        // registers the server's URL under service id auth-gateway-server.
        caller = new SpringApplicationBuilder(Caller.class).web(WebApplicationType.NONE)
                .run("--spring.cloud.discovery.client.simple.instances.auth-gateway-server[0].uri=http://localhost:" + port);
        client = caller.getBean(AccountManageClient.class);
    }

    @AfterAll
    static void stop() {
        // The caller is closed before the server it calls.
        caller.close();
        server.close();
    }

    /**
     * Posts an add request on platform zyt with no telephone. An HTTP error status comes back from
     * the client call as a FeignException.
     */
    static AccountInfo add(String userAgentId, String loginName, String loginPwd) {
        AddAccountReq req = new AddAccountReq();
        req.setPlatform("zyt");
        req.setUserAgentId(userAgentId);
        req.setLoginName(loginName);
        req.setLoginPwd(loginPwd);
        return client.addAccount(req);
    }

    @Test
    void addAccountReturnsItsInfoWithoutThePassword() {
        AccountInfo info = add("u1", "alice", "pw123456");
        assertNotNull(info.getOneId());
        assertEquals("zyt", info.getPlatform());
        assertEquals("u1", info.getUserAgentId());
        assertEquals("alice", info.getLoginName());
        // A password was sent, yet the returned info must not carry it.
        assertNull(info.getLoginPwd());
    }

    @Test
    void checkPasswordMatchesOnlyTheRightPassword() {
        add("u2", "bob", "pw123456");
        // The check looks accounts up by platform and login name, not by userAgentId, and the
        // match reports the owning userAgentId u2.
        CheckAccountPasswordRes res = client.checkPassword(new CheckAccountPasswordReq("zyt", "bob", "pw123456"));
        assertTrue(res.isMatched());
        assertEquals("u2", res.getUserAgentId());
        // A wrong password gives matched false rather than an error.
        assertFalse(client.checkPassword(new CheckAccountPasswordReq("zyt", "bob", "wrong")).isMatched());
    }

    @Test
    void updatedPasswordIsReadBack() {
        String oneId = add("u3", "carol", "pw123456").getOneId();
        // The update finds the account by platform and userAgentId. The same oneId in the response
        // shows the existing account was changed and no new one was created.
        UpdatePasswordRes res = client.updatePassword(new UpdatePasswordReq("zyt", "u3", "Abc!2345"));
        assertEquals(oneId, res.getOneId());
        assertEquals("u3", res.getUserAgentId());
        assertEquals("Abc!2345", client.getAccountPassword(new GetAccountPasswordReq("zyt", "u3")).getLoginPwd());
    }

    @Test
    void emptyRequiredFieldIsRefused() {
        // Blank required fields fail validation on the server, which answers HTTP 400. Feign turns
        // that into FeignException.BadRequest, both for the add body and for the get query.
        assertThrows(FeignException.BadRequest.class, () -> add("u4", "dave", ""));
        assertThrows(FeignException.BadRequest.class, () -> client.getAccountPassword(new GetAccountPasswordReq("zyt", "")));
    }
}
