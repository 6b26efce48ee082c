/*
 * Tests whole strings against a precompiled email pattern; null returns false, and the final
 * dot-separated label needs at least two letters.
 */
package com.renrarix.common.util;

import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */
public class RegExpValidatorUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 验证邮箱地址
     */
    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
