package com.renrarix.common.email;

/**
 * 邮件内容类型
 */
public enum EmailType {
    /**
     * 纯文本
     */
    TEXT,
    /**
     * HTML
     */
    HTML
}
