/*
 * Unchecked base for the library's exceptions: it holds an error code and an optional detail list
 * next to the message. getJsonMessage renders only the code and the message.
 */
package com.renrarix.common.base.exception;

import com.alibaba.fastjson.JSONObject;
import com.renrarix.common.base.model.MessageVo;

import lombok.Getter;

/**
 * 异常基类
 */
@Getter
public class BaseException extends RuntimeException {
    /**
     * 错误码
     */
    private final String code;
    /**
     * 错误明细，没有时为 null
     */
    private final MessageVo messageList;

    public BaseException(String code, String message, MessageVo messageList) {
        super(message);
        this.code = code;
        this.messageList = messageList;
    }

    /**
     * 错误码与错误信息的 JSON 串
     */
    public String getJsonMessage() {
        // Passing true makes the fastjson object keep insertion order, so code is written before
        // message; messageList is never included.
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("message", getMessage());
        return json.toJSONString();
    }
}
