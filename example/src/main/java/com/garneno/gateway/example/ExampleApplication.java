/*
 * Runs the account client once at startup against a live server, then signs a gateway token
 * locally and decodes it. The runner needs the five positional arguments named in the class
 * comment; with fewer, args[4] throws ArrayIndexOutOfBoundsException before any request is sent.
 * The steps run in this order: add the account, check the right password and a wrong one, change
 * the password and read it back, then sign a PC token for the added account with secret key test
 * and decode it.
 */
package com.garneno.gateway.example;

import com.garneno.gateway.api.AccountManageClient;
import com.garneno.gateway.config.AuthConfig;
import com.garneno.gateway.dto.request.AddAccountReq;
import com.garneno.gateway.dto.request.CheckAccountPasswordReq;
import com.garneno.gateway.dto.request.GetAccountPasswordReq;
import com.garneno.gateway.dto.request.UpdatePasswordReq;
import com.garneno.gateway.model.AccountInfo;
import com.garneno.gateway.model.ClientType;
import com.garneno.gateway.utils.AuthUtils;
import com.garneno.gateway.utils.JwtTokenUtils;
import com.garneno.gateway.utils.PasswordCheckUtils;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * Calls the account client, then issues and reads a gateway token.
 * Arguments: platform userAgentId loginName password newPassword
 */
@SpringBootApplication
@EnableFeignClients(clients = AccountManageClient.class)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    CommandLineRunner run(AccountManageClient client) {
        return args -> {
            String platform = args[0], userAgentId = args[1], loginName = args[2], password = args[3], newPassword = args[4];
            AddAccountReq add = new AddAccountReq();
            add.setPlatform(platform);
            add.setUserAgentId(userAgentId);
            add.setLoginName(loginName);
            add.setLoginPwd(password);
            AccountInfo account = client.addAccount(add);
            System.out.println("added: " + account);
            System.out.println("password matches: " + client.checkPassword(new CheckAccountPasswordReq(platform, loginName, password)).isMatched());
            // Appending x always makes a different password, so this line is expected to print
            // false.
            System.out.println("wrong password matches: " + client.checkPassword(new CheckAccountPasswordReq(platform, loginName, password + "x")).isMatched());
            System.out.println("updated: " + client.updatePassword(new UpdatePasswordReq(platform, userAgentId, newPassword)));
            // Reading the password back by platform and userAgentId shows whether the update took
            // effect.
            System.out.println("password now: " + client.getAccountPassword(new GetAccountPasswordReq(platform, userAgentId)).getLoginPwd());

            // A fresh AuthConfig with only the secret key set, so the PC token uses that config's
            // default PC settings.
            AuthConfig authConfig = new AuthConfig();
            authConfig.setTokenSecretKey("test");
            // The token is built from the AccountInfo the server returned from the add call, not
            // from the request.
            String token = JwtTokenUtils.createToken(account, authConfig, ClientType.PC);
            // Decoding should yield the same account that was just signed.
            System.out.println("token's account: " + AuthUtils.getCurrentAccount(token));
            System.out.println("new password is weak: " + PasswordCheckUtils.isWeakPassword(newPassword));
        };
    }
}
