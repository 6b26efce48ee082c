/*
 * Business exception with a caller-chosen code and no detail list.
 */
package com.renrarix.common.base.exception;

/**
 * 业务异常
 */
public class BizException extends BaseException {

    public BizException(String code, String message) {
        super(code, message, null);
    }
}
