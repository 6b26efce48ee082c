/*
 * Upload import result holding a status string and the per-row errors collected during import.
 */
package com.renrarix.common.base.excel.model;

import com.renrarix.common.base.excel.ExcelRowError;

import java.util.List;

import lombok.Data;

@Data
public class UpLoadBackImportDto {
    private String status;
    private List<ExcelRowError> excelErrors;

}
