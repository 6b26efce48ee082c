/*
 * Bundles a template row list, two FieldColName lists and a string-to-string map, with accessors
 * generated by Lombok @Data.
 */
package com.renrarix.common.base.excel.model;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class BackImportInfoDto {
    List<?> templateList;
    private List<FieldColName> custFields;
    private List<FieldColName> sysFields;
    private Map<String, String> aeField;
}
