/*
 * Static, stateless helpers for strings: blank checks, regex format checks (names, numbers, mobile
 * numbers, postal codes, e-mail, any pattern), whitespace stripping, character-by-character
 * comparison, and conversion of text to int or to boxed primitive values. parseStringToInt relies
 * on isNumeric, and isMobile relies on isEmpty, to screen input before parsing or matching. Of the
 * helpers, only isEmpty, isMobile, isZipValid, getString, parseStringToInt and match test for null
 * before using their input.
 */
package com.renrarix.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串工具类 <br>
 * 
 */
public class StringUtil {

    /**
     * 私有构造函数
     */
    private StringUtil() {
    }

    /**
     * 判断字符串是否为空
     * 
     * @param str
     *            字符串
     * @return 字符串是否为空
     */
    public static boolean isEmpty(String str) {
        // Null input, whitespace-only input and the word "null" in any case after trimming all
        // count as empty, so " NULL " returns true.
        return (str != null && !"".equals(str.trim()) && !"null".equalsIgnoreCase(str.trim()
                .toLowerCase())) ? false : true;
    }

    /**
     * 判断字符串是否是正确格式的人名，地名等
     * 
     * @param name
     *            字符串
     * @param desc
     *            字符串描述
     * @return 格式正确时返回原字符串，否则返回提示信息
     */
    public static String check(String name, String desc) {
        // The name must be either 2 to 7 characters from U+4E00 to U+9FA5 or 3 to 10 ASCII
        // letters, never a mix, and Pattern.matches requires the whole string to match, so "Li
        // Ming" fails because of its space.
        String reg = "(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))";
        boolean matches = Pattern.matches(reg, name);
        if (!matches) {
            return "请输入正确的" + desc;
        }
        return name;
    }

    /**
     * 去除字符串中的空白字符
     * 
     * @param cStr
     *            待处理字符串
     * @return 处理后字符串
     */
    public static String replaceBlank(String cStr) {
        // \s already covers tab, CR and LF, so every run of whitespace is removed; " a b\n"
        // becomes "ab".
        Pattern tPattern = Pattern.compile("\\s*|\t|\r|\n");
        Matcher tMatcher = tPattern.matcher(cStr);
        String tAfter = tMatcher.replaceAll("");
        return tAfter;
    }

    /**
     * 判断字符串是否是数字
     * 
     * @param cStr
     *            待判断字符串
     * @return 是否是数字
     */
    public static boolean isNumeric(String cStr) {
        // The pattern allows an optional minus sign, digits and an optional fraction of at least
        // one digit: "-12.5" passes, while "+3", "1.", ".5" and "1e3" fail.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        Matcher tIsNum = pattern.matcher(cStr);
        if (!tIsNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 验证手机号码格式
     * 
     * @param m
     *            手机号码
     * @return 是否是手机号
     */
    public static boolean isMobile(String m) {
        if (!isEmpty(m)) {
            // The number must be exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
            // digits.
            if (m.matches("^1[3-9]\\d{9}$")) {
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * 验证邮编是否正确
     * 
     * @param cZip
     *            邮编字符串
     * @return 是否为邮编格式
     */
    public static boolean isZipValid(String cZip) {
        boolean tRetval = false;

        if (cZip != null) {
            String tZipCodePattern = "\\d{5}(-\\d{4})?"; // 美国
            String tZipCodePattern1 = "\\d{6}"; // 中国
            // Either a 5-digit code with an optional -NNNN suffix ("12345-6789") or exactly 6
            // digits ("100000") is accepted.
            tRetval = cZip.matches(tZipCodePattern) || cZip.matches(tZipCodePattern1);
        }
        return tRetval;
    }

    /**
     * 验证电子邮件是否合法
     * 
     * @param cEmail
     *            电子邮件字符串
     * @return 是否为电子邮件
     */
    @Deprecated
    public static boolean isEmail(String cEmail) {
        boolean isExist = false;
        Pattern p = Pattern.compile("\\w+@(\\w+.)+[a-z]{2,3}"); // 设置邮箱正则表达式
        Matcher m = p.matcher(cEmail); // 进行正则匹配
        boolean b = m.matches();

        if (b) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * 逐步比较两个字符串的大小 比较次字符映射的码大小决定字符串长短
     * 
     * @param cStr1
     *            字符串1
     * @param cStr2
     *            字符串2
     * @return 比较后的值
     */
    public static int compareString(String cStr1, String cStr2) {
        int tM = cStr1.length();
        int tN = cStr2.length();

        // Characters are compared by code value, and only -1, 0 or 1 is returned. If the second
        // string runs out first, the result is 1, as in ("abc","ab"). If the first is a proper
        // prefix of the second, the loop ends and the result is -1, as in ("ab","abc").
        // ("b","abc") gives 1 at index 0.
        for (int i = 0; i < tM; i++) {
            if (i >= tN) {
                return 1;
            }
            else if (cStr1.charAt(i) > cStr2.charAt(i)) {
                return 1;
            }
            else if (cStr1.charAt(i) == cStr2.charAt(i)) {
                // Reaching the last index with equal lengths means every character matched.
                if (tM == tN && (i + 1) == tM) {
                    return 0;
                }
                continue;
            }
            else {
                return -1;
            }
        }
        // Two empty strings skip the loop and give 0.
        return tM == tN ? 0 : -1;
    }

    /**
     * 替换字符串所有的目标子串
     * 
     * @param cResource
     *            待处理字符串
     * @param cTarget
     *            指定字符串
     * @param cResult
     *            结果字符串
     * @return 处理的字符串
     */
    public static String replaceAllStr(String cResource, String cTarget, String cResult) {
        // String.replace treats both arguments literally, so regex symbols such as "." carry no
        // special meaning.
        cResource = cResource.replace(cTarget, cResult);
        return cResource;
    }

    /**
     * 得到String数据，字符串去空格
     * 
     * @param cValue
     *            字符串
     * @return 字符串
     */
    public static String getString(Object cValue) {
        if (cValue == null) {
            return "";
        }
        // Any non-null object is turned into text by String.valueOf and then trimmed.
        return String.valueOf(cValue).trim();
    }

    /**
     * 将String的类型转换为int类型
     * 
     * @param cValue
     *            字符串
     * @return int类型的值
     */
    public static int parseStringToInt(String cValue) {
        try {
            // isNumeric does not trim, so " 5" returns 0. Values that pass isNumeric but not
            // Integer.parseInt, such as "3.5" or "99999999999", reach the catch and also return 0.
            if (cValue == null || cValue.trim().equals("") || !isNumeric(cValue)) {
                return 0;
            }
            return Integer.parseInt(cValue);
        }
        catch (Exception ex) {
            return 0;
        }
    }

    /**
     * 转换字符串转换为8大基本类型
     * 
     * @param cStr
     *            String字符串
     * @param cClass
     *            类类型
     * @return 基本类型
     * @throws Exception
     *             转换异常抛出
     */
    @SuppressWarnings("unchecked")
    public static <T> T transferString2PrimitiveType(String cStr, Class<T> cClass)
        throws Exception {
        T tObj = null;

        try {

            // 布尔类型
            if (Boolean.class == cClass || boolean.class == cClass) {
                tObj = (T) Boolean.valueOf(cStr);

            }
            // char 类型
            else if (Character.class == cClass || char.class == cClass) {
                // Only the first character is used; an empty string throws here and is reported by
                // the catch below.
                tObj = (T) Character.valueOf(cStr.toCharArray()[0]);
            }
            // short 类型
            else if (Short.class == cClass || short.class == cClass) {
                tObj = (T) Short.valueOf(cStr);
            }
            // int 类型
            else if (Integer.class == cClass || int.class == cClass) {
                tObj = (T) Integer.valueOf(cStr);
            }
            // byte 类型
            else if (Byte.class == cClass || byte.class == cClass) {
                tObj = (T) Byte.valueOf(cStr);
            }
            // long 类型
            else if (Long.class == cClass || long.class == cClass) {
                tObj = (T) Long.valueOf(cStr);
            }
            // double 类型
            else if (Double.class == cClass || double.class == cClass) {
                tObj = (T) Double.valueOf(cStr);
            }
            // float 类型
            else if (Float.class == cClass || float.class == cClass) {
                tObj = (T) Float.valueOf(cStr);
            }
        }
        catch (Exception e) {
            // Any conversion failure is rethrown as a plain Exception whose message names the
            // input and the target type.
            throw new Exception(cStr + "无法转换为" + cClass.getSimpleName() + "类型");
        }

        // Classes outside the eight listed types, such as String, return null.
        return tObj;
    }

    /**
     * 使用正则表达式校验字符串格式是否正确
     * 
     * @param str
     *            待校验字符串
     * @param patternStr
     *            正则表达式
     * @return 是否匹配
     */
    public static boolean match(String str, String patternStr) {
        if (str == null || patternStr == null) {
            return false;
        }
        Pattern pattern = null;
        try {
            // An invalid pattern returns false instead of throwing. The pattern is compiled on
            // every call, and matches() needs the whole string to match.
            pattern = Pattern.compile(patternStr);
        }
        catch (PatternSyntaxException pse) {
            return false;
        }
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
}
