/*
 * Resolves a message code through the Spring context's message source for the current thread's
 * locale; SpringUtil must already hold the context.
 */
package com.renrarix.common.util;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 国际化消息工具类
 */
public class MessageUtil {

    /**
     * 按当前语言取消息，未定义时返回 code 本身
     */
    public static String getMessage(String code) {
        return SpringUtil.getApplicationContext().getMessage(code, null, code, LocaleContextHolder.getLocale());
    }
}
