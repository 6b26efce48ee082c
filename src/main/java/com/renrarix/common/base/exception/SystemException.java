/*
 * System exception with a caller-supplied code; its detail list is always null.
 */
package com.renrarix.common.base.exception;

/**
 * 系统异常
 */
public class SystemException extends BaseException {

    public SystemException(String code, String message) {
        super(code, message, null);
    }
}
