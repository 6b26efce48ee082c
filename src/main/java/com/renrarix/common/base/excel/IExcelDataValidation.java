/*
 * Lets a row object receive the ExcelRowError describing its validation failures.
 */
package com.renrarix.common.base.excel;

/**
 * 可进行校验的Excel对象
 */
public interface IExcelDataValidation {

    public void setRowError(ExcelRowError error);
}
