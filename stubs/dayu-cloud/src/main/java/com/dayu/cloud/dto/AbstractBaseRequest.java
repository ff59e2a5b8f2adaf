// Stand-in for the company framework's base request class: a plain Serializable base.
package com.dayu.cloud.dto;

import java.io.Serializable;

public abstract class AbstractBaseRequest implements Serializable {
}
