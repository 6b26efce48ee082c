/*
 * Builds an xlsx workbook with ExcelUtil helpers and plain POI calls, writes it to a temporary
 * file, reopens it and checks what ExcelUtil.getValue returns for text, number, boolean, blank,
 * date, formula and error cells and for a missing row. Also checks font cloning and the conversion
 * of AWT colors to HSSF and XSSF colors.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.util.Arrays;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelUtilTest {

    @TempDir
    File dir;

    @Test
    void writesFileAndReadsValuesBack() throws Exception {
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = ExcelUtil.createSheetForUpdate(workbook, "保单");
        // Writes the list across row 0 from column 0; the leading full-width space and trailing
        // space are gone when read back.
        ExcelUtil.getReportRow(sheet, Arrays.asList("　张三 ", "P001"), 0);
        // Writes one cell at row 0, column 1, replacing the P001 from the report row.
        ExcelUtil.getReportCell(sheet, "续保", 0, 1);
        Row row = sheet.createRow(1);
        row.createCell(0).setCellValue(3.5);
        row.createCell(1).setCellValue(true);
        // Blank cell, read back as an empty string.
        row.createCell(2);
        Date date = DateUtil.getDateByStr("2026-12-11", DateUtil.DATE_FORMAT_YYYYMMDD);
        CellStyle style = workbook.createCellStyle();
        // A date format lets the numeric cell be read back as the same Date.
        style.setDataFormat(workbook.createDataFormat().getFormat("yyyy-mm-dd"));
        Cell dateCell = row.createCell(3);
        dateCell.setCellStyle(style);
        dateCell.setCellValue(date);
        row.createCell(4).setCellFormula("\"保\"&\"单\"");
        // Division by zero gives an error result, which reads back as an empty string.
        row.createCell(5).setCellFormula("1/0");
        // Formulas are evaluated before saving so the file holds cached results to read back.
        workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
        // The saved region is A3:C4, rows 2 to 3 and columns 0 to 2 counted from zero.
        ExcelUtil.mergedRegion(sheet, 2, 0, 3, 3);
        File file = new File(dir, "policy.xlsx");
        ExcelUtil.writeToFile(workbook, file.getPath());

        try (Workbook read = WorkbookFactory.create(file)) {
            Sheet back = read.getSheet("保单");
            assertEquals("张三", ExcelUtil.getValue(back, 0, 0));
            assertEquals("续保", ExcelUtil.getValue(back, 0, 1));
            assertEquals(3.5, ExcelUtil.getValue(back, 1, 0));
            assertEquals(true, ExcelUtil.getValue(back, 1, 1));
            assertEquals("", ExcelUtil.getValue(back, 1, 2));
            assertEquals(date, ExcelUtil.getValue(back, 1, 3));
            assertEquals("保单", ExcelUtil.getValue(back, 1, 4));
            assertEquals("", ExcelUtil.getValue(back, 1, 5));
            // A row that does not exist gives null, unlike a blank cell.
            assertNull(ExcelUtil.getValue(back, 9, 0));
            assertEquals("A3:C4", back.getMergedRegion(0).formatAsString());
        }
        // Failures surface as RuntimeException: a null sheet, and a path whose parent directory is
        // absent.
        assertThrows(RuntimeException.class, () -> ExcelUtil.mergedRegion(null, 0, 0, 1, 1));
        assertThrows(RuntimeException.class, () -> ExcelUtil.writeToFile(workbook, new File(dir, "no/such.xlsx").getPath()));
    }

    @Test
    void fontsAndColors() {
        Font font = new HSSFWorkbook().createFont();
        font.setFontName("宋体");
        font.setFontHeightInPoints((short) 14);
        font.setBold(true);
        font.setUnderline(Font.U_SINGLE);
        // The clone keeps name, size, bold and underline; italic stays off as in the source.
        Font clone = ExcelUtil.cloneFont(font);
        assertEquals("宋体", clone.getFontName());
        assertEquals(14, clone.getFontHeightInPoints());
        assertTrue(clone.getBold());
        assertFalse(clone.getItalic());
        assertEquals(Font.U_SINGLE, clone.getUnderline());
        assertArrayEquals(new short[] {255, 0, 0}, ExcelUtil.getHSSFColor(Color.RED).getTriplet());
        // HSSF colors are picked from a fixed palette, so 1,2,200 maps to pure blue, while XSSF
        // keeps the exact RGB bytes.
        assertArrayEquals(new short[] {0, 0, 255}, ExcelUtil.getHSSFColor(new Color(1, 2, 200)).getTriplet());
        assertArrayEquals(new byte[] {1, 2, (byte) 200}, ExcelUtil.getXSSFColor(new Color(1, 2, 200)).getRGB());
    }
}
