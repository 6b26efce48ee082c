/*
 * Maps system-side codes such as "icloud-manager" to constants. A static map, filled once when the
 * class loads, serves reverse lookups by code. Callers get an Optional rather than an exception.
 */
package com.renrarix.common.base.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * @descrition: 系统端类型
 */

public enum IssTypeEnum {

    /**
     * 云保渠道端
     */
    ICLOUD_CHANNEL("icloud-channel","云保渠道端"),
    /**
     * 客户端
     */
    ICLOUD_CUSTOMER("icloud-customer","客户端"),
    /**
     * 合伙人
     */
    ICLOUD_PARTNER("icloud-partner","合伙人端"),
    /**
     * 运营端
     */
    ICLOUD_MANAGER("icloud-manager","运营端"),;


    /**
     * Declared before the static block, so it is already non-null when the block fills it.
     */
    private static Map<String, IssTypeEnum> LOOPUP = new HashMap<String, IssTypeEnum>();
    private final String code;
    private final String value;

    static {
        // Enum constants exist before static blocks run, so every constant is registered.
        for (IssTypeEnum s : EnumSet.allOf(IssTypeEnum.class)) {
            LOOPUP.put(s.getCode(), s);
        }
    }


    private IssTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public static Optional<IssTypeEnum> getFromCode(String code) {
        // getFromCode("icloud-partner") gives ICLOUD_PARTNER. An unknown code gives an empty
        // Optional, and so does null, because HashMap accepts a null key.
        return Optional.ofNullable(LOOPUP.getOrDefault(code, null));
    }


    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
