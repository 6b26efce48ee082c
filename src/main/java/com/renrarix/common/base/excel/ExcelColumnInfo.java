/*
 * Carries the settings of one spreadsheet column, copied from an ExcelColumn by the constructor,
 * plus reflective field, field name, code mapping and date formats that callers fill in through
 * the Lombok-generated setters. getDefaultDateFormat picks the date pattern to use.
 */
package com.renrarix.common.base.excel;

import java.lang.reflect.Field;

import lombok.Data;

import org.apache.poi.ss.usermodel.IndexedColors;

@Data
public class ExcelColumnInfo {

    private static final String DATE_FORMAT = "yyyy/M/d";

    private int col = 0;
    private ICodeable excelColumnCodeable;
    // 列名
    private String name;
    //列标志列
    private String colName;
    private Field field;
    // 字段名称
    private String fieldName;
    // 日期的格式化
    private String[] dateFormat;

    private String postil;

    private int group = -1;
    private int groupOrder = -1;

    private boolean checked = true;
    private IndexedColors colBgColor;
    private boolean link;
    //是否导出为小数类型数据
    private boolean decimal;
    //是否导出二维码
    private boolean qrCode;

    public ExcelColumnInfo(ExcelColumn excelColumn) {
        this.col = excelColumn.col();
        this.name = excelColumn.name();
        // colName starts out equal to name, but each has its own setter, so they can later differ.
        this.colName = excelColumn.name();
        this.group = excelColumn.group();
        this.groupOrder = excelColumn.groupOrder();
        this.checked = excelColumn.checked();
        this.postil = excelColumn.postil();
        this.colBgColor = excelColumn.colBgColor();
        this.link = excelColumn.link();
        this.decimal = excelColumn.decimal();
        this.qrCode = excelColumn.qrCode();
    }

    public String getDefaultDateFormat() {
        // Falls back to DATE_FORMAT when dateFormat is null or empty; for {"yyyy-MM-dd", "dd/MM"}
        // it returns "yyyy-MM-dd" and ignores the rest.
        if (getDateFormat() == null || getDateFormat().length == 0) {
            return DATE_FORMAT;
        }
        return getDateFormat()[0];
    }
}
