/*
 * Signals a request-parameter error that always carries the PARAMS_ERR code, with per-field
 * details kept in a MessageVo beside the message.
 */
package com.renrarix.common.base.exception;

import com.renrarix.common.base.enums.HttpCode;
import com.renrarix.common.base.model.MessageVo;

/**
 * 请求参数错误异常
 */
public class BadRequestException extends BaseException {

    public BadRequestException(MessageVo messageList, String message) {
        super(HttpCode.PARAMS_ERR.value(), message, messageList);
    }
}
