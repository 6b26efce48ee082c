/*
 * Builds a Feign client proxy for the given interface on demand, hands it to the callback and
 * returns the callback's result. Name-based calls put the http scheme in front of the service name
 * and delegate to the URL-based ones. The interceptor variants create the interceptor class
 * reflectively and register it on the builder. A new client is built on every call, so nothing is
 * cached or shared between invocations.
 */
package com.renrarix.common.base.service.impl;

import com.renrarix.common.base.service.FeignClientService;

import feign.Feign;
import feign.RequestInterceptor;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Feign 调用实现
 * </p>
 */
@Service
public class FeignClientServiceImpl implements FeignClientService {

    @Override
    public <T, R> R doInvokeUrl(String url, Class<T> feignClient, Function<T, R> callback) {
        return callback.apply(Feign.builder().target(feignClient, url));
    }

    @Override
    public <T, U extends RequestInterceptor, R> R doInvokeUrl(String url, Class<T> feignClient, Function<T, R> callback, Class<U> interceptor) {
        // BeanUtils.instantiateClass needs a usable no-arg constructor; the interceptor is a plain
        // new object, not a Spring bean, so it receives no injection.
        return callback.apply(Feign.builder().requestInterceptor(BeanUtils.instantiateClass(interceptor)).target(feignClient, url));
    }

    @Override
    public <T, R> R doInvokeName(String name, Class<T> feignClient, Function<T, R> callback) {
        // The name is used as the host directly, so any port must already be part of it.
        return doInvokeUrl("http://" + name, feignClient, callback);
    }

    @Override
    public <T, U extends RequestInterceptor, R> R doInvokeName(String name, Class<T> feignClient, Function<T, R> callback, Class<U> interceptor) {
        return doInvokeUrl("http://" + name, feignClient, callback, interceptor);
    }
}
