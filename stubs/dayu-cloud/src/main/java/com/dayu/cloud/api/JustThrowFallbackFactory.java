// Stand-in for the company framework's Feign fallback factory: the fallback just throws the cause.
package com.dayu.cloud.api;

import org.springframework.cloud.openfeign.FallbackFactory;

public class JustThrowFallbackFactory<T> implements FallbackFactory<T> {

    @Override
    public T create(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
    }
}
