/*
 * Response carrying a list of Account entities; Lombok supplies accessors, both constructors and
 * an equals/hashCode that compares inherited fields too.
 */
package com.garneno.gateway.dto.response;

import com.dayu.cloud.dto.AbstractBaseResponse;
import com.garneno.gateway.entity.Account;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class BatchDelAccountRes extends AbstractBaseResponse {

    private List<Account> accountList;

}
