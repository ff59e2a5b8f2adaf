// Stand-in for the auth gateway's account service: answers AccountManageClient's four mappings and
// keeps accounts in memory. It is not the real server.
package com.garneno.gateway.server;

import com.garneno.gateway.dto.request.AddAccountReq;
import com.garneno.gateway.dto.request.CheckAccountPasswordReq;
import com.garneno.gateway.dto.request.GetAccountPasswordReq;
import com.garneno.gateway.dto.request.UpdatePasswordReq;
import com.garneno.gateway.dto.response.CheckAccountPasswordRes;
import com.garneno.gateway.dto.response.GetAccountPasswordRes;
import com.garneno.gateway.dto.response.UpdatePasswordRes;
import com.garneno.gateway.entity.Account;
import com.garneno.gateway.model.AccountInfo;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.validation.Valid;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@SpringBootApplication
@RestController
public class AuthGatewayServer {

    /** 账号, key: platform/userAgentId */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(AuthGatewayServer.class, args);
    }

    @PostMapping("/api/auth_gateway/account/add_account")
    public AccountInfo addAccount(@Valid @RequestBody AddAccountReq req) {
        Account account = new Account();
        account.setOneId(UUID.randomUUID().toString());
        account.setPlatform(req.getPlatform());
        account.setUserAgentId(req.getUserAgentId());
        account.setLoginName(req.getLoginName());
        account.setLoginPwd(req.getLoginPwd());
        account.setTelephone(req.getTelephone());
        accounts.put(req.getPlatform() + "/" + req.getUserAgentId(), account);

        AccountInfo info = new AccountInfo();
        info.setOneId(account.getOneId());
        info.setPlatform(account.getPlatform());
        info.setUserAgentId(account.getUserAgentId());
        info.setLoginName(account.getLoginName());
        info.setLoginPwd(account.getLoginPwd());
        return info;
    }

    @PostMapping("/api/auth_gateway/account/check_password")
    public CheckAccountPasswordRes checkPassword(@Valid @RequestBody CheckAccountPasswordReq req) {
        CheckAccountPasswordRes res = new CheckAccountPasswordRes();
        accounts.values().stream()
                .filter(a -> a.getPlatform().equals(req.getPlatform()) && a.getLoginName().equals(req.getLoginName())
                        && Objects.equals(a.getLoginPwd(), req.getLoginPwd()))
                .findFirst()
                .ifPresent(a -> {
                    res.setMatched(true);
                    res.setUserAgentId(a.getUserAgentId());
                });
        return res;
    }

    @PutMapping("/api/auth_gateway/account/update_password")
    public UpdatePasswordRes updatePassword(@Valid @RequestBody UpdatePasswordReq req) {
        Account account = find(req.getPlatform(), req.getUserAgentId());
        account.setLoginPwd(req.getLoginPwd());
        UpdatePasswordRes res = new UpdatePasswordRes();
        res.setOneId(account.getOneId());
        res.setPlatform(account.getPlatform());
        res.setUserAgentId(account.getUserAgentId());
        return res;
    }

    @GetMapping("/api/auth_gateway/account/get_password")
    public GetAccountPasswordRes getAccountPassword(@Valid GetAccountPasswordReq req) {
        GetAccountPasswordRes res = new GetAccountPasswordRes();
        res.setLoginPwd(find(req.getPlatform(), req.getUserAgentId()).getLoginPwd());
        return res;
    }

    private Account find(String platform, String userAgentId) {
        Account account = accounts.get(platform + "/" + userAgentId);
        if (account == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "账号不存在");
        }
        return account;
    }
}
