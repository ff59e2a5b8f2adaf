/*
 * Carries an account's identifiers and login credentials, with Lombok-generated accessors and
 * equality.
 */
package com.garneno.gateway.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.io.Serializable;

@Data
public class AccountInfo implements Serializable {

    private String oneId;
    private String platform;
    private String userAgentId;
    private String loginName;
    /**
     * Jackson leaves the password out of JSON it writes and ignores it in JSON it reads.
     */
    @JsonIgnore
    private String loginPwd;
}
