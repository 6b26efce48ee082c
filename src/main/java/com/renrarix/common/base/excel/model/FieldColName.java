/*
 * Builder-created pair linking a column identifier to a field name.
 */
package com.renrarix.common.base.excel.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FieldColName {
    private String fieldCol;
    private String fieldName;
}
