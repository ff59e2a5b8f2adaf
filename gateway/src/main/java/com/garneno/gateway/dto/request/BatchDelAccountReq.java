/*
 * Request holding a platform ID and a set of account IDs, checked by Bean Validation; Lombok adds
 * accessors and an equals/hashCode that includes inherited fields.
 */
package com.garneno.gateway.dto.request;

import com.dayu.cloud.dto.AbstractBaseRequest;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class BatchDelAccountReq extends AbstractBaseRequest {


    /**
     * 平台ID
     */
    @NotBlank(message = "平台ID不能为空")
    private String platform;

    @NotEmpty(message = "")
    @NotNull(message = "账号ID集合不能为null")
    private Set<String> userAgentIdSet = new HashSet<>();

    public BatchDelAccountReq(String platform) {
        this.platform = platform;
    }

}
