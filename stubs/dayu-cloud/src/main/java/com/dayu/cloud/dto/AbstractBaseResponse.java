// Stand-in for the company framework's base response class: a plain Serializable base.
package com.dayu.cloud.dto;

import java.io.Serializable;

public abstract class AbstractBaseResponse implements Serializable {
}
