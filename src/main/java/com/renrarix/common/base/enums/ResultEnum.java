/*
 * Maps the result codes "0" and "1" to constants through a static lookup map built once when the
 * class loads.
 */
package com.renrarix.common.base.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * @descrition: 响应结果Code
 */
public enum ResultEnum {
    /**
     * 状态枚举
     * 1.CODE_0：失败
     * 2.CODE_1：成功
     */
    CODE_0("0","失败"),
    /**
     * Here "1" means success, the reverse of CodeConstant.CODE_SUCCESS.
     */
    CODE_1("1","成功");

    private static Map<String, ResultEnum> LOOPUP = new HashMap<String, ResultEnum>();
    private final String code;
    private final String value;

    static {
        for (ResultEnum s : EnumSet.allOf(ResultEnum.class)) {
            LOOPUP.put(s.getCode(), s);
        }
    }


    private ResultEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * getFromCode("1") gives CODE_1, while getFromCode("2") or null gives an empty Optional.
     */
    public static Optional<ResultEnum> getFromCode(String code) {
        return Optional.ofNullable(LOOPUP.getOrDefault(code, null));
    }


    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
