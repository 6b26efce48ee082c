/*
 * Collects the validation failures of one spreadsheet row and renders them as one message: a row
 * header, then one line per failure.
 */
package com.renrarix.common.base.excel;

import com.renrarix.common.util.Pair;

import java.util.List;

import javax.validation.ConstraintViolation;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class ExcelRowError {
    Integer rowIndex;
    List<Pair<String, ConstraintViolation>> details;

    public String getErrorMessage() {
        StringBuffer buffer = new StringBuffer();
        // With null or empty details the result is an empty string, with no header; each line puts
        // the pair's first value right before the violation message.
        if (CollectionUtils.isNotEmpty(details)) {
            buffer.append("第").append(getRowIndex()).append("行:\n");
            for (Pair<String, ConstraintViolation> item : details) {
                buffer.append(item.fst).append(item.snd.getMessage()).append("\n");
            }
        }
        return buffer.toString();
    }
}
