/*
 * Checks that ExcelColumnInfo copies the ExcelColumn annotation's attributes and fills defaults
 * for those left unset, and that ExcelRowError renders its row index and violation details as
 * text.
 */
package com.renrarix.common.base.excel;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.base.model.vo.ScheduleJobVo;
import com.renrarix.common.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

import org.apache.poi.ss.usermodel.IndexedColors;
import org.junit.jupiter.api.Test;

class ExcelColumnInfoTest {

    static class Row {
        /**
         * Sets only col, name, postil, colBgColor and link; every other attribute keeps its
         * annotation default.
         */
        @ExcelColumn(col = 2, name = "保单号", postil = "必填", colBgColor = IndexedColors.YELLOW, link = true)
        String policyNo;
    }

    @Test
    void builtFromAnnotation() throws Exception {
        ExcelColumnInfo info = new ExcelColumnInfo(Row.class.getDeclaredField("policyNo").getAnnotation(ExcelColumn.class));
        assertEquals(2, info.getCol());
        assertEquals("保单号", info.getName());
        // colName is not set on the annotation and comes out equal to name.
        assertEquals("保单号", info.getColName());
        assertEquals("必填", info.getPostil());
        assertEquals(IndexedColors.YELLOW, info.getColBgColor());
        assertTrue(info.isLink() && info.isChecked());
        assertFalse(info.isDecimal() || info.isQrCode());
        // An unset group and group order both read as -1.
        assertEquals(-1, info.getGroup());
        assertEquals(-1, info.getGroupOrder());
        // With no date formats set, the default format is yyyy/M/d; once a list is set, the first
        // entry becomes the default.
        assertEquals("yyyy/M/d", info.getDefaultDateFormat());
        info.setDateFormat(new String[] {"yyyy-MM-dd", "yyyyMMdd"});
        assertEquals("yyyy-MM-dd", info.getDefaultDateFormat());
    }

    @Test
    void rowErrorMessage() {
        ExcelRowError error = new ExcelRowError();
        error.setRowIndex(3);
        // No details gives an empty string, without even the row header.
        assertEquals("", error.getErrorMessage());
        List<Pair<String, ConstraintViolation>> details = new ArrayList<>();
        for (ConstraintViolation<ScheduleJobVo> violation : Validation.buildDefaultValidatorFactory().getValidator().validate(new ScheduleJobVo())) {
            details.add(Pair.of(violation.getPropertyPath() + ":", violation));
        }
        // Sorted by property path because the validator returns violations in no fixed order.
        details.sort((a, b) -> a.fst.compareTo(b.fst));
        error.setDetails(details);
        // Format is the row header 第N行: on its own line, then one line per detail made of its
        // prefix and the violation message.
        assertEquals("第3行:\nbeanName:bean名称不能为空\ncronExpression:cron表达式不能为空\n", error.getErrorMessage());
    }
}
