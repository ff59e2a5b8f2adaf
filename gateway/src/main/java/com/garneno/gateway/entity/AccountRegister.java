/*
 * Carries one registration attempt: the account identifiers, retry count and times, and the HTTP
 * method, query string, body and response as text, with Lombok-generated accessors.
 */
package com.garneno.gateway.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AccountRegister implements Serializable {

    private Long id;

    private String oneId;

    private String platform;

    private String userAgentId;

    private Integer retryCount;

    private Date lastRetryTime;

    private Date nextRetryTime;

    private String httpMethod;

    private String httpQueryStr;

    private String httpBody;

    private String httpRes;

    private Date createAt;

    private Date updateAt;
}
