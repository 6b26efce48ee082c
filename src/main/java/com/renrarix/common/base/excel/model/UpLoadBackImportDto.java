package com.renrarix.common.base.excel.model;

import java.util.List;

import lombok.Data;

@Data
public class UpLoadBackImportDto {
    private String status;
    private List<UpLoadExcelError> excelErrors;

}
