/*
 * Serializable row tying a oneId, platform and userAgentId to wxOpenId and wxUinionId, with create
 * and update dates.
 */
package com.garneno.gateway.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AccountBindWechat implements Serializable {

    private Long id;

    private String oneId;

    private String platform;

    private String userAgentId;

    private String wxOpenId;

    private String wxUinionId;

    private Date createAt;

    private Date updateAt;
}
