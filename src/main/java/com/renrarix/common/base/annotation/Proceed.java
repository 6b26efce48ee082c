package com.renrarix.common.base.annotation;

/**
 * 切面接口
 */
@FunctionalInterface
public interface Proceed<R> {
    /**
     * 执行切面方法
     * @return result
     * @throws Throwable throwable
     */
    R execute() throws Throwable;
}
