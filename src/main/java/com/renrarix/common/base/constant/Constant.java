package com.renrarix.common.base.constant;

/**
 *
 * @description 配置项
 */
public class Constant {
    /**
     * 响应 成功 字符
     */
    public static final String SUCCESS = "1";
    public static final String SUCCESS_MSG = "成功";
    /**
     * 响应 失败 字符
     */
    public static final String ERROR = "0";
    /**
     * 响应码 成功
     */
    public static final String RETURN_CODE_SUCCESS = "0";
    /**
     * 响应码 失败
     */
    public static final String RETURN_CODE_ERROR = "1";
    /**
     * 响应码 成功
     */
    public static final String CODE_SUCCESS = "000";
    /**
     * 服务器异常
     */
    public static final String CODE_ERROR = "100";
    /**
     * 响应码 暂无权限
     */
    public static final String CODE_ERROR_901 = "901";
    /**
     * 响应码 不支持的端
     */
    public static final String CODE_ERROR_999 = "999";


    /*****************   数据类型 状态   ****************/

    /**
     * 数据类型1
     */
    public static final String CODE_STATUS_1 = "1";
    /**
     * 数据类型2
     */
    public static final String CODE_STATUS_2 = "2";
    /**
     * 数据类型3
     */
    public static final String CODE_STATUS_3 = "3";
    /**
     * 数据默认页
     */
    public static int DEFAULT_PAGE_INDEX = 1;
    /**
     * 数据默认页大小
     */
    public static int DEFAULT_PAGE_SIZE = 20;



}
