/*
 * Lets a row object receive its row index in the sheet.
 */
package com.renrarix.common.base.excel;

public interface IExcelRowIndex {

    public void setExcelRowIndex(Integer index);
}
