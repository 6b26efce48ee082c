package com.renrarix.common.base.service;

import feign.RequestInterceptor;

import java.util.function.Function;

/**
 * <p>
 * Feign 调用
 * </p>
 *
 */
public interface FeignClientService {

    <T, R> R doInvokeUrl(String url, Class<T> feignClient, Function<T, R> callback);

    <T, U extends RequestInterceptor, R> R doInvokeUrl(String url, Class<T> feignClient, Function<T, R> callback, Class<U> interceptor);

    <T, R> R doInvokeName(String name, Class<T> feignClient, Function<T, R> callback);

    <T, U extends RequestInterceptor, R> R doInvokeName(String name, Class<T> feignClient, Function<T, R> callback, Class<U> interceptor);

}
