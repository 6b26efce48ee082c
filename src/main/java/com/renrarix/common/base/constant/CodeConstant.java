/*
 * Shared string constants for yes/no flags, the custom field prefix, record status, result codes
 * and a notification file name key.
 */
package com.renrarix.common.base.constant;

/**
 * 全局公用静态常量
 */
public interface CodeConstant {
    String CODE_YES = "1";
    String CODE_NO = "0";


    String CUSTOM_START = "exfield";//扩展字段前缀


    //数据状态
    String STATUS_INVALIDITY = "0";//无效
    String STATUS_TAKE_EFFECT =  "1";//生效

    /**
     * Success here is "0" and error "1", the reverse of CODE_YES and CODE_NO above.
     */
    String CODE_SUCCESS = "0";
    String CODE_ERROR = "1";


    //通知文件名(OSS地址)
    String CODE_FILE_NAME_KEY_FN001 = "fn001";
}
