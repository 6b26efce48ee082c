package com.renrarix.common.base.annotation;

/**
 * @descrition: 创建时候不可以为空
 */
public interface CreateNotBlank {
}
