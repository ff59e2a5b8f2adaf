package com.garneno.gateway.config;

import lombok.Data;

/**
 * 微信配置
 */
@Data
public class WechatConfig {

}
