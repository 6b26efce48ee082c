package com.renrarix.common.base.annotation;

/**
 * @descrition: 不可以为空
 */
public interface iNotBlank {
}
