/*
 * A stored account record, including login password and telephone, with Lombok accessors, equals
 * and hashCode.
 */
package com.garneno.gateway.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 账号
 */
@Data
public class Account implements Serializable {

    private String oneId;

    private String platform;

    private String userAgentId;

    private String loginName;

    private String loginPwd;

    private String telephone;
}
