/*
 * Wraps Apache POI sheet operations: merging cells, writing string values into rows and cells,
 * reading a cell back as a Java object, saving a workbook to a file, and converting fonts and AWT
 * colors into POI forms. The write helpers reuse existing rows and cells and create only missing
 * ones, so existing cell formatting is kept. cloneFont and getHSSFColor each create a new
 * HSSFWorkbook, so their result comes from that workbook rather than from one the caller holds.
 */
package com.renrarix.common.util;

import java.awt.Color;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFColor;

/**
 * Excel工具类,使用Apache POI进行封装
 */
public class ExcelUtil {

  private ExcelUtil() {
  }

  /**
   * 合并单元格
   * 
   * @param cSheet
   * @param cStartRow
   * @param cStartCol
   * @param cEndRow
   * @param cEndCol
   *          不包含该列
   * @throws Exception
   */
  public static void mergedRegion(Sheet cSheet, int cStartRow, int cStartCol,
      int cEndRow, int cEndCol) throws Exception {
    if (cSheet != null) {
      // cEndCol is exclusive; arguments (0, 0, 2, 3) merge rows 0 to 2 and columns 0 to 2.
      cSheet.addMergedRegion(new CellRangeAddress(cStartRow, cEndRow, // 起始行,结束行
          cStartCol, cEndCol - 1));// 起始列,结束列
    } else {
      // A null sheet throws a RuntimeException with no message.
      throw new RuntimeException();
    }
  }

  /**
   * 给Excel的一行加上值
   */
  public static void getReportRow(Sheet cSheet, List cValues, int cRowNum) {
    if (cValues == null)
      return;

    Row tRow = cSheet.getRow(cRowNum);
    if (tRow == null) {
      tRow = cSheet.createRow(cRowNum);
    }

    for (int i = 0; i < cValues.size(); i++) {
      Cell tCell = tRow.getCell(i);
      if (tCell == null) {
        tCell = tRow.createCell(i);
      }
      // Each element is cast to String, so a non-String element throws ClassCastException, and a
      // null element is written as "null" by the concatenation. Cells past the list size are not
      // touched.
      tCell.setCellValue((String) cValues.get(i) + "");
    }
  }

  /**
   * 给sheet以RowNum和ColNum得Excel指定一个单元格加上值为value,表格的格式不 变动
   */
  public static void getReportCell(Sheet cSheet, String cValue, int cRowNum,
      int cColNum) {
    Row tRow = cSheet.getRow(cRowNum);
    if (tRow == null) {
      tRow = cSheet.createRow(cRowNum);
    }
    Cell tCsCell = tRow.getCell(cColNum);
    if (tCsCell == null) {
      tCsCell = tRow.createCell(cColNum);
    }
    // A null cValue is written as the text "null".
    tCsCell.setCellValue(cValue + "");
  }

  /**
   * 保存Excel到文件中
   * 
   * @param cWorkbook
   *          工作表对象
   * @param cFileName
   *          文件名称
   */
  public static void writeToFile(Workbook cWorkbook, String cFileName) {
    try {
      FileOutputStream tFileOutputStream = new FileOutputStream(cFileName);
      cWorkbook.write(tFileOutputStream);
      tFileOutputStream.close();
    } catch (Exception e) {
      // Any failure while opening, writing or closing becomes this message-only exception, and the
      // original exception is not attached.
      throw new RuntimeException("保存Excel文件出错！");
    }
  }

  /**
   * 获取单元格的值
   * 
   * @param cSheet
   *          工作表
   * @param cRowNum
   *          当前行开始为0
   * @param cColNum
   *          当前列开始为0
   * @return
   */
  public static Object getValue(Sheet cSheet, int cRowNum, int cColNum) {
    // Stays null when the sheet, row or cell is absent.
    Object tObj = null;
    if (cSheet != null) {
      Row tRow = cSheet.getRow(cRowNum);
      if (tRow != null) {
        Cell tCell = tRow.getCell(cColNum);
        if (tCell != null) {
          int tCellType = tCell.getCellType();
          // A formula whose cached result is not numeric is read as that result type; a numeric
          // formula keeps the FORMULA type and is read by the formula branch below.
          if (tCellType == Cell.CELL_TYPE_FORMULA && tCell.getCachedFormulaResultType() != Cell.CELL_TYPE_NUMERIC)
            tCellType = tCell.getCachedFormulaResultType();
          if (tCellType == Cell.CELL_TYPE_NUMERIC) {
            // Numeric cells with a date format return a Date; other numeric cells return a Double.
            if (HSSFDateUtil.isCellDateFormatted(tCell)) {
              tObj = tCell.getDateCellValue();
              if (tObj == null)
                tObj = "";
            } else {
              try {
                tObj = new Double(tCell.getNumericCellValue());
              } catch (NumberFormatException ex) {
                tObj = tCell.getDateCellValue();
                return tObj;
              }
            }
          } else if (tCellType == Cell.CELL_TYPE_STRING)
            tObj = String.valueOf(tCell.getStringCellValue());
          else if (tCellType == Cell.CELL_TYPE_FORMULA)
            tObj = String.valueOf(tCell.getNumericCellValue());
          else if (tCellType == Cell.CELL_TYPE_BLANK)
            tObj = tCell.getStringCellValue();
          else if (tCellType == Cell.CELL_TYPE_BOOLEAN)
            tObj = tCell.getBooleanCellValue();
          else {
            // Any other cell type, such as an error cell, yields an empty string.
            tObj = "";
          }
        }
      }
    }
    // String results are passed through StringUtil.replaceAllStr with the full-width space and an
    // empty replacement, then trimmed.
    if (tObj instanceof String) {
      String tStr = String.valueOf(tObj);
      tStr = StringUtil.replaceAllStr(tStr, "　", "").trim();
      tObj = tStr;
    }
    return tObj;
  }

  /**
   * 克隆字体
   * 
   * @return
   */
  public static Font cloneFont(Font cFont) {
    // Creates a new font with the same name, height, color, bold, italic, strikeout and underline
    // settings as cFont.
    Workbook tWorkbook = new HSSFWorkbook();
    Font tNewFont = tWorkbook.createFont();
    tNewFont.setFontName(cFont.getFontName());
    tNewFont.setFontHeightInPoints(cFont.getFontHeightInPoints());

    tNewFont.setColor(cFont.getColor());
    tNewFont.setBold(cFont.getBold());
    tNewFont.setItalic(cFont.getItalic());
    tNewFont.setStrikeout(cFont.getStrikeout());
    tNewFont.setUnderline(cFont.getUnderline());
    return tNewFont;
  }

  /**
   * 获取Color对象
   * 
   * @param cColor
   * @return
   */
  public static HSSFColor getHSSFColor(Color cColor) {
    HSSFWorkbook tHSSFWorkbook = new HSSFWorkbook();
    HSSFPalette tHSSFPalette = tHSSFWorkbook.getCustomPalette();
    // Looks for an exact palette match first and falls back to the nearest palette color. Casting
    // 0 to 255 to byte keeps the same bit pattern.
    HSSFColor tHSSFColor = tHSSFPalette.findColor((byte) cColor.getRed(),
        (byte) cColor.getGreen(), (byte) cColor.getBlue());
    if (tHSSFColor == null) {
      tHSSFColor = tHSSFPalette.findSimilarColor((byte) cColor.getRed(),
          (byte) cColor.getGreen(), (byte) cColor.getBlue());
    }
    return tHSSFColor;
  }

  /**
   * 获取XSSFColor对象
   * 
   * @param cColor
   * @return
   */
  public static XSSFColor getXSSFColor(Color cColor) {
    // Holds the exact RGB value without any palette lookup.
    XSSFColor tXSSFColor = new XSSFColor();
    byte[] tRgbArray = new byte[3];
    tRgbArray[0] = (byte) cColor.getRed();
    tRgbArray[1] = (byte) cColor.getGreen();
    tRgbArray[2] = (byte) cColor.getBlue();
    tXSSFColor.setRGB(tRgbArray);
    return tXSSFColor;
  }

  /**
   * 创建Sheet，用于修改Excel文件
   * @param cWorkbook
   * @param cSheetname
   * @return
   */
  public static Sheet createSheetForUpdate(Workbook cWorkbook,String cSheetname){
    return cWorkbook.createSheet(cSheetname);
  }
}
