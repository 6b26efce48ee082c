/*
 * Uniform response of code, message and payload. ofSuccess takes its code and message from
 * HttpCode.OK; ofSystemError uses the ERROR code with the caller's message and null data.
 */
package com.renrarix.common.base.model;

import com.renrarix.common.base.enums.HttpCode;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回结果
 */
@Data
@AllArgsConstructor
public class Result<T> {
    private String code;
    private String msg;
    private T data;

    public static <T> Result<T> ofSuccess(T data) {
        return new Result<>(HttpCode.OK.value(), HttpCode.OK.msg(), data);
    }

    public static <T> Result<T> ofSystemError(String msg) {
        return new Result<>(HttpCode.ERROR.value(), msg, null);
    }
}
