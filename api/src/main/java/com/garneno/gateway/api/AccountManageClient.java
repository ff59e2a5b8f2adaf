/*
 * Declares a Spring Cloud OpenFeign client for the auth gateway's account endpoints: updating,
 * checking and fetching passwords, and adding accounts. Feign builds the implementation at
 * runtime, turning each call into an HTTP request built from the request object and mapping the
 * reply onto the return type.
 */
package com.garneno.gateway.api;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.garneno.gateway.dto.request.AddAccountReq;
import com.garneno.gateway.dto.request.CheckAccountPasswordReq;
import com.garneno.gateway.dto.request.GetAccountPasswordReq;
import com.garneno.gateway.dto.request.UpdatePasswordReq;
import com.garneno.gateway.dto.response.CheckAccountPasswordRes;
import com.garneno.gateway.dto.response.GetAccountPasswordRes;
import com.garneno.gateway.dto.response.UpdatePasswordRes;
import com.garneno.gateway.model.AccountInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The target service name comes from GlobalConstant, so changing it there redirects every call;
 * failed calls go to fallbacks made by JustThrowFallbackFactory.
 */
@FeignClient(value = GlobalConstant.SERVER_NAME, fallbackFactory = JustThrowFallbackFactory.class)
public interface AccountManageClient {

    @PutMapping(value = "/api/auth_gateway/account/update_password")
    UpdatePasswordRes updatePassword(@RequestBody UpdatePasswordReq req);

    @PostMapping(value = "/api/auth_gateway/account/add_account")
    AccountInfo addAccount(@RequestBody AddAccountReq req);

    @PostMapping(value = "/api/auth_gateway/account/check_password")
    CheckAccountPasswordRes checkPassword(@RequestBody CheckAccountPasswordReq request);

    /**
     * A GET sends no body, so SpringQueryMap spreads the request object's fields into query
     * parameters.
     */
    @GetMapping(value = "/api/auth_gateway/account/get_password")
    GetAccountPasswordRes getAccountPassword(@SpringQueryMap GetAccountPasswordReq getAccountPasswordReq);
}
