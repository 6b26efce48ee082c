package com.renrarix.common.base.annotation;

/**
 * @descrition: 编辑时候不可以为空
 */
public interface EditNotBlank {
}
