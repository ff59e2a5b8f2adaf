package com.garneno.gateway.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * login基线
 */
@Data
public abstract class AbstractLogin implements Serializable {

}
