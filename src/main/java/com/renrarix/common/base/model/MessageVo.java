/*
 * Collects error details: each addMessageObj call appends one entry to a list that starts empty,
 * keeping order and duplicates.
 */
package com.renrarix.common.base.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 错误明细集合
 */
@Data
public class MessageVo {
    private List<MessageObj> reasons = new ArrayList<>();

    public void addMessageObj(String code, String message, String field) {
        reasons.add(new MessageObj(code, message, field));
    }
}
