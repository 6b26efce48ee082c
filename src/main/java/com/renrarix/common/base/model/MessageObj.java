package com.renrarix.common.base.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 错误明细
 */
@Data
@AllArgsConstructor
public class MessageObj {
    /**
     * 错误码
     */
    private String code;
    /**
     * 错误信息
     */
    private String message;
    /**
     * 出错字段
     */
    private String field;
}
