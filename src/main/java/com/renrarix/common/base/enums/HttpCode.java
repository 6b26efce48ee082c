/*
 * Pairs each status code string with a display message, read back through value() and msg().
 */
package com.renrarix.common.base.enums;

/**
 * @descrition: HTTP状态编码
 */
public enum HttpCode {


    /**
     * Codes are strings, and ERROR and FAIL use negative values outside the HTTP range.
     */
    OK("200","SUCCESS")
    ,PARAMS_ERR("400","参数错误")
    ,SESSION_FAILURE("401","会话失败")
    ,PERMISSION_DEFINED("403","权限错误")
    ,NOT_FOUND("404","非法操作")
    ,ENCRYPTION_ERR("405","加密错误")
    ,SERVER_ERROR("500","系统内部错误")
    ,ERROR("-1","系统错误")
    ,FAIL("-2","失败")
    ;

    private final String value;
    private final String msg;

    HttpCode(String value, String msg) {
        this.value = value;
        this.msg = msg;
    }


    public String value() {
        return this.value;
    }

    public String msg() {
        return this.msg;
    }
}
