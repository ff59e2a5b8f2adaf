/*
 * An immutable pair of two values, made only through the static creat factory and read through
 * Lombok getters.
 */
package com.garneno.gateway.utils;

import lombok.Getter;

/**
 * 二元组
 */
@Getter
public class TupleTow<A, B> {

    private final A value1;
    private final B value2;

    private TupleTow(A value1, B value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    public static <A, B> TupleTow<A, B> creat(A value1, B value2) {
        return new TupleTow<>(value1, value2);
    }
}
