package com.renrarix.common.base.excel;

/**
 * Excel 列所用的代码类型
 */
public interface ICodeable {

    /**
     * 不使用代码类型
     */
    class None implements ICodeable {
    }
}
