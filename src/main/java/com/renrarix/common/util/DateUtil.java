/*
 * Converts between Date values and strings, reads calendar fields, shifts dates, measures year,
 * month or day gaps, and validates eight-digit date strings. Most methods build on four helpers:
 * getDateFormat and getDateByStr format and parse, getDateUnit reads one Calendar field, and
 * calDate adds to a field. The String overloads parse their input, call the Date overload, then
 * format the result back. Calendar.getInstance is used throughout, so fields follow the default
 * time zone. A failed parse is printed and yields null, and that null is passed on to the
 * Date-based method.
 */
package com.renrarix.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 日期转换工具类中有很多方法可以帮助我们简化日期和字符串之间转换。
 * <br/> 
 * 1、字符串转换成日期 
 * 2、两个日期相差年数/月数/天数
 * 3、是否是闰年 
 * 4、日期转换为星期 
 * 5、取得月数 
 * 6、取得天数 
 */
public class DateUtil {

  public static final String DATE_FORMAT_YYYYMMDD = "yyyy-MM-dd";
  public static final String DATE_FORMAT_HHMMSS = "HH:mm:ss";
  /**
   * Used by getMinDate and getMaxDate to re-parse a day with an explicit time appended.
   */
  public static final String DATE_FORMAT_YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
  public static final String DATE_FORMAT_SHORT_YYYYMMDD = "yyyyMMdd";
  public static final String DATE_FORMAT_SHORT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
  public static final String DATE_FORMAT_YYYY_MM_DD2 = "yyyy/MM/dd";
  public static final String DATE_FORMAT_YYYY_MM = "yyyy-MM";

  private DateUtil() {
  }

  /**
   * 得到dateFormat格式的当前日期 dateFormat格式为"yyyyMMdd","yyyy-MM-dd","yyyy-MM-dd
   * HH:mm:ss", "yyyyMMddHHmmss"等.
   */
  public static String getCurrentdate(String dateFormat) {
    return getDateFormat(new Date(), dateFormat);
  }

  /**
   * 得到java.util.Date类型的当前日期
   */
  public static Date getCurrentdate() {
    return new Date();
  }

  /**
   * 得到毫秒数
   */
  public static Long getCurrentTime() {
    return System.currentTimeMillis();
  }

  /**
   * 取得指定格式的日期
   */
  public static String getDateFormat(Date date, String dateFormat) {
    // A new SimpleDateFormat is built per call because instances are not thread-safe, so
    // concurrent callers never share parser state.
    DateFormat df = new SimpleDateFormat(dateFormat);
    return df.format(date);
  }

  /**
   * 将字符串转换成日期
   * 
   * @param dateStr
   * @param dateFormat
   * @return
   */
  public static Date getDateByStr(String dateStr,String dateFormat) {
    // Stays null when parsing fails. SimpleDateFormat is lenient by default, so "2023-02-30" rolls
    // over to 2023-03-02 instead of failing.
    Date date = null;
    SimpleDateFormat formater = new SimpleDateFormat(dateFormat);
    try {
      date = formater.parse(dateStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return date;
  }

  /**
   * 获取参数日期的最小时候
   * @param date 日期
   * @return
   */
  public static Date getMinDate(Date date) {
    // Drops the time by formatting only the day, appends midnight, and parses again; 2024-03-05
    // 14:20 becomes 2024-03-05 00:00:00.
    return DateUtil.getDateByStr(DateUtil.getDateFormat(date, DateUtil.DATE_FORMAT_YYYYMMDD) + " 00:00:00", DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS);
  }
  
  /**
   * 获取参数日期的最小时候
   * @param date 日期
   * @return
   */
  public static String getMinDate(Date date,String dateFormat) {
    return DateUtil.getDateFormat(getMinDate(date), dateFormat);
  }

  /**
   * 获取参数日期的最大时候
   * @param date 日期
   * @return
   */
  public static Date getMaxDate(Date date) {
    // Milliseconds are zero, so a timestamp at 23:59:59.500 on the same day is later than the
    // returned value.
    return DateUtil.getDateByStr(DateUtil.getDateFormat(date, DateUtil.DATE_FORMAT_YYYYMMDD) + " 23:59:59", DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS);
  }
  
  /**
   * 获取参数日期的最大时候
   * @param date 日期
   * @return
   */
  public static String getMaxDate(Date date,String dateFormat) {
    return DateUtil.getDateFormat(getMaxDate(date), dateFormat);
  }
  
  /**
   * 判断是否闰年
   * 
   * @param year 年份 -如2004
   * @return boolean
   */
  public static boolean isLeapYear(int year) {
    boolean resultLeap = false;
    // Gregorian rule: divisible by 400, or by 4 and not by 100; 1900 is false, 2000 and 2024 are
    // true.
    resultLeap = ((year % 400 == 0) | ((year % 100 != 0) & (year % 4 == 0)));
    return resultLeap;
  }

  /**
   * 根据参数判断是否闰年
   * 
   * @param date
   * @return boolean
   */
  public static boolean isLeapYear(Date date) {
    return isLeapYear(getYear(date));
  }

  /**
   * 获取日期单位
   * 
   * @param date
   * @param unit
   * @return
   */
  public static int getDateUnit(Date date, int unit) {
    // unit must be a Calendar field constant such as Calendar.YEAR; the field is read in the
    // default time zone.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar.get(unit);
  }

  /**
   * 取得年.
   */
  public static int getYear(Date date) {
    return DateUtil.getDateUnit(date, Calendar.YEAR);
  }

  /**
   * 取得月,返回的月为实际月的数值(1~12)
   * 
   * @param date
   * @return
   */
  public static int getMonth(Date date) {
    // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
    return DateUtil.getDateUnit(date, Calendar.MONTH)+1;
  }

  /**
   * 返回月份中的某一天.
   */
  public static int getDayOfMonth(Date date) {
    return DateUtil.getDateUnit(date, Calendar.DAY_OF_MONTH);
  }

  /**
   * 返回日期是星期几数值表现,1-7，星期日为7，星期一为1
   */
  public static int getDayOfWeek(Date date) {
    // Calendar counts Sunday as 1 through Saturday as 7; the remap gives Sunday 1→7, Monday 2→1,
    // Saturday 7→6.
    int week = DateUtil.getDateUnit(date, Calendar.DAY_OF_WEEK);
    if (week == 1) {
      week = 7;
    } else {
      week = week - 1;
    }
    return week;
  }

  /**
   * 返回日期是星期几中文表现
   */
  public static String getDayOfWeekChina(Date date) {
    // Same remap as getDayOfWeek, then each value 1 to 7 is mapped to its Chinese weekday name.
    int week = DateUtil.getDateUnit(date, Calendar.DAY_OF_WEEK);
    if (week == 1) {
      week = 7;
    } else {
      week = week - 1;
    }
    String dayOfWeek = "";
    switch (week) {
    case 7:
      dayOfWeek = "星期日";
      break;
    case 1:
      dayOfWeek = "星期一";
      break;
    case 2:
      dayOfWeek = "星期二";
      break;
    case 3:
      dayOfWeek = "星期三";
      break;
    case 4:
      dayOfWeek = "星期四";
      break;
    case 5:
      dayOfWeek = "星期五";
      break;
    case 6:
      dayOfWeek = "星期六";
      break;
    }
    return dayOfWeek;
  }

  /**
   * 计算日期.
   * 
   * @param baseDate
   *          基本日期
   * @param unit
   *          计算单位,如Calendar.YEAR、Calendar.DATE、Calendar.HOUR_OF_DAY
   * @param interval
   *          间隔日期
   */
  public static Date calDate(Date baseDate, int unit, int interval) {
    Calendar c = Calendar.getInstance();
    c.setTime(baseDate);
    // Calendar.add carries into larger fields and clamps the day, so Jan 31 plus one MONTH gives
    // Feb 28 or Feb 29.
    c.add(unit, interval);
    return c.getTime();
  }

  /**
   * 计算日期
   */
  public static String calDate(String baseDate, String dateFormat, int unit,
      int interval) {
    return getDateFormat(calDate(getDateByStr(baseDate, dateFormat), unit,
        interval), dateFormat);
  }

  /**
   * 计算日期,除去自然月，闰年的日期差异．
   * 
   * @param baseDate
   *          基本日期
   * @param unit
   *          单位KEY
   * @param interval
   *          间隔值
   * @return 计算后的时间
   */
  public static Date calDateComplete(Date baseDate, int unit, int interval) {
    // Applies calDate first, then corrects leap-day and month-end results for YEAR and MONTH; any
    // other unit returns the plain sum.
    Date newDate = calDate(baseDate, unit, interval);
    if (Calendar.YEAR == unit) {
      // A year shift landing on Feb 28 of a leap year moves to Feb 29; 2023-02-28 plus one year
      // gives 2024-02-29.
      if (getMonth(newDate) == 2 && isLeapYear(newDate)
          && getDayOfMonth(newDate) == 28)
        newDate = calDate(newDate, Calendar.DAY_OF_MONTH, 1);
    } else if (Calendar.MONTH == unit) {
      // Month lengths indexed by month minus one, for common and leap years.
      int[] arrComnYearEndDate = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30,
          31 };
      int[] arrLeapYearEndDate = { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30,
          31 };
      int baseMonth = getMonth(baseDate);
      int baseDay = getDayOfMonth(baseDate);
      int newMonth = getMonth(newDate);
      int newDay = getDayOfMonth(newDate);
      // flag is set when the base date is the last day of its month.
      boolean flag = false;
      if (isLeapYear(baseDate) && baseDay == arrLeapYearEndDate[baseMonth - 1]) {
        flag = true;
      }
      if (!isLeapYear(baseDate)
          && baseDay == arrComnYearEndDate[baseMonth - 1]) {
        flag = true;
      }

      // A month-end base always maps to the target month's last day; 2023-04-30 plus one month
      // gives 2023-05-30, which is then set to 2023-05-31.
      if (flag && isLeapYear(newDate)) {
        newDay = arrLeapYearEndDate[newMonth - 1];
      }

      if (flag && !isLeapYear(newDate)) {
        newDay = arrComnYearEndDate[newMonth - 1];
      }
      // When flag is false, newDay is the day calDate already produced, so setting it changes
      // nothing.
      Calendar c = Calendar.getInstance();
      c.setTime(newDate);
      c.set(Calendar.DAY_OF_MONTH, newDay);
      newDate = c.getTime();
    }
    return newDate;
  }

  /**
   * 计算日期,除去自然月，闰年的日期差异．
   * 
   * @param baseDateStr
   *          基本日期
   * @param dateFormat
   *          日期格式
   * @param unit
   *          单位KEY
   * @param interval
   *          间隔值
   * @return 计算后的时间
   */
  public static String calDateComplete(String baseDateStr, String dateFormat,
      int unit, int interval) {
    Date baseDate = getDateByStr(baseDateStr, dateFormat);
    return getDateFormat(calDateComplete(baseDate, unit, interval), dateFormat);
  }

  /**
   * 计算两个时间的间隔,根据intervalType的不同获取年，月，日的间隔数.
   */
  public static int calInterval(String startDate, String endDate,
      String dateFormat, int intervalType) {
    Date sDate = getDateByStr(startDate, dateFormat);
    Date eDate = getDateByStr(endDate, dateFormat);
    return calInterval(sDate, eDate, intervalType);
  }

  /**
   * 计算两个时间的间隔,根据intervalType的不同获取年，月，日的间隔数.日期格式为yyyy-MM-dd
   */
  public static int calInterval(String startDate, String endDate,
      int intervalType) {
    return calInterval(startDate, endDate, "yyyy-MM-dd", intervalType);
  }

  /**
   * 计算两个时间差
   * 
   * @param startDate
   * @param endDate
   * @param intervalType
   *          Calendar.YEAR, Calendar.MONTH, Calendar.DATE
   * @return (endDate-startDate)
   */
  public static int calInterval(Date startDate, Date endDate, int intervalType) {
    // Returns whole years, months or calendar days from startDate to endDate; any other
    // intervalType returns 0, and the result is negative when endDate is earlier.
    int interval = 0;
    Calendar sCalendar = java.util.Calendar.getInstance();
    sCalendar.setTime(startDate);
    int sYears = sCalendar.get(Calendar.YEAR);
    int sMonths = sCalendar.get(Calendar.MONTH);
    int sDays = sCalendar.get(Calendar.DATE);

    Calendar eCalendar = java.util.Calendar.getInstance();
    eCalendar.setTime(endDate);
    int eYears = eCalendar.get(Calendar.YEAR);
    int eMonths = eCalendar.get(Calendar.MONTH);
    int eDays = eCalendar.get(Calendar.DATE);

    if (Calendar.YEAR == intervalType) {
      // Starts one below the year difference and adds one back once the end reaches the start's
      // month and day; 2020-05-10 to 2023-05-09 gives 2. A start on Feb 29 counts as reached on
      // Feb 28 of a common year, so 2020-02-29 to 2021-02-28 gives 1.
      interval = eYears - sYears - 1;
      if (eMonths > sMonths)
        interval++;
      else if (eMonths == sMonths) {
        if (eDays >= sDays) {
          interval++;
        } else if (eMonths == Calendar.FEBRUARY && isLeapYear(sYears) && !isLeapYear(eYears)
              && eDays == 28)
            interval++;
      }
    }
    if (Calendar.MONTH == intervalType) {
      // Twelve times the year difference plus the month difference, minus one when the end day is
      // earlier, unless the end is its month's last day; 2023-01-31 to 2023-02-28 gives 1.
      interval = eYears - sYears;
      interval = interval * 12;
      interval += eMonths - sMonths;
      if (eDays < sDays) {
        interval--;
        int maxDate = eCalendar.getActualMaximum(Calendar.DATE);
        if (eDays == maxDate)
          interval++;
      }
    }

    if (Calendar.DATE == intervalType) {
      // clear then set keeps only the date, so times of day are ignored; rounding absorbs 23 or 25
      // hour days around daylight-saving changes. 2024-03-01 to 2024-03-05 gives 4.
      sCalendar.clear();
      sCalendar.set(sYears, sMonths, sDays);
      eCalendar.clear();
      eCalendar.set(eYears, eMonths, eDays);
      long lInterval = Math.round((eCalendar.getTime().getTime() - sCalendar
          .getTime().getTime()) / (86400 * 1000d));
      interval = (int) lInterval;
    }

    return interval;
  }

  /**
   * 取根据生日得到当前年龄
   */
  public static int getAgeBybirthDay(Date cBirthDate) {
    return DateUtil.getAgeBybirthDay(cBirthDate, new Date());
  }

  /**
   * 指定时间格式的字符串类型
   * 
   * @param cBirthDate
   * @param dateFormat
   * @return
   */
  public static int getAgeBybirthDay(String cBirthDate, String dateFormat) {
    return getAgeBybirthDay(getDateByStr(cBirthDate, dateFormat), new Date());
  }

  /**
   * 当前日期和生日相差年龄，生日晚于当前日期时返回0
   */
  public static int getAgeBybirthDay(Date cBirthDate, Date cDate) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(cDate);
    // A birth date later than cDate returns 0.
    if (cal.getTime().before(cBirthDate)) {
      return 0;
    }
    int yearCvali = cal.get(Calendar.YEAR);
    int monthCvali = cal.get(Calendar.MONTH);
    int dayOfMonthCvali = cal.get(Calendar.DAY_OF_MONTH);
    cal.setTime(cBirthDate);
    int yearBirth = cal.get(Calendar.YEAR);
    int monthBirth = cal.get(Calendar.MONTH);
    int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
    // One is subtracted until the birthday is reached in the current year; born 2000-06-15, on
    // 2024-06-14 the age is 23.
    int age = yearCvali - yearBirth;
    if (monthCvali <= monthBirth) {
      if (monthCvali == monthBirth) {
        if (dayOfMonthCvali < dayOfMonthBirth) {
          age--;
        }
      } else {
        age--;
      }
    }
    return age;
  }

  /**
   * 判断数值型表示的日期是否存在cSplit表示格式为:YYYYMMDD,如分隔符为"-",则为
   * YYYY-MM-DD 表示10个字符串长度
   */
  public static boolean checkNum(String cStrNum, String cSplit) {
    // Input that StringUtil.isEmpty reports as empty returns false.
    if (StringUtil.isEmpty(cStrNum))
      return false;
    // With separators removed, the first eight characters are read as yyyyMMdd and later ones are
    // ignored; "2024-02-30" with "-" becomes 20240230, which fails because February 2024 has 29
    // days.
    cStrNum = cStrNum.replace(cSplit, "");
    // Fewer than eight characters makes substring throw, and non-digits make parseInt throw,
    // rather than returning false.
    int tYear = Integer.parseInt(cStrNum.substring(0, 4));
    int tMon = Integer.parseInt(cStrNum.substring(4, 6));
    int tDay = Integer.parseInt(cStrNum.substring(6, 8));

    // 判断月份和年份
    if (tMon > 12 || tMon < 1 || tYear < 1)
      return false;
    // 判断天
    // 1,3,5,7,8,10,12大月
    if (!(tMon == 1 || tMon == 3 || tMon == 5 || tMon == 7 || tMon == 8
        || tMon == 10 || tMon == 12)) {
      // 4,6,9,11小月
      if (!(tMon == 4 || tMon == 6 || tMon == 9 || tMon == 11)) {
        // 月份为2的闰月和平月
        if (tMon == 2) {
          // 闰年
          if (isLeapYear(tYear)) {
            if ((tDay < 1) || (tDay > 29))
              return false;
          } else {
            if ((tDay < 1) || (tDay > 28))
              return false;
          }
        }
      } else {
        if ((tDay < 1) || (tDay > 30)) {
          return false;
        }
      }
    } else {
      // 月份为大月,但日期为非法
      if ((tDay < 1) || (tDay > 31)) {
        return false;
      }
    }
    // 月份和日期均合法
    return true;
  }
  
  /**
   * 根据字符串转换成Date
   * @param	dateStr	字符串
   * @return	转换后日期
   */
  public static Date string2Date(String dateStr){
		// 日期格式类型
		char[] dateChar = new char[1024];
		// 保存还原日期的字符串
		char[] temp = new char[5];
		// Infers a SimpleDateFormat pattern from the string: each digit run takes the next letter
		// in this order, and each non-digit is copied; "2024-03-05 14:20" gives "yyyy-MM-dd
		// HH:mm".
		char[] typeChar = {'y', 'M','d','H','m','s','S'};
		int t = 0;
		int tc = -1;
		int dc = 0;
		// True when the next digit starts a new field, so tc moves to the next letter only once
		// per run.
		boolean typeChange = true;
		for ( int i = 0; i < dateStr.length(); i++ ){
			char letter = dateStr.charAt(i);
			if ( StringUtils.isNumeric(String.valueOf(letter)) ){
				// A digit run longer than five characters returns null.
				if ( t == temp.length )
					return null;
				temp[t] = letter;
				if ( typeChange ){
					tc++;
					// More than seven digit runs returns null, because there is no further letter.
					if ( tc == typeChar.length )
						return null;
					typeChange = false;
				}
				t++;
			}
			// Runs on each separator and on the last character, so a trailing digit run is still
			// written out.
			if ( !StringUtils.isNumeric(String.valueOf(letter)) || i == dateStr.length()-1){
				// The number of letters written equals the digits in temp, counted up to the first
				// unset char. A string that starts with a separator has an empty temp, so tc of -1
				// is never used as an index.
				for ( int k = 0; k < temp.length; k++ ){
					if ( temp[k] == '\0' )
						break;
					dateChar[dc] = typeChar[tc];
					dc++;
				}
				if ( !StringUtils.isNumeric(String.valueOf(letter)) ){
					dateChar[dc] = letter;
					dc++;
					if ( !typeChange ){
						typeChange = true;
					}
				}
				temp = new char[5];
				t = 0;
			}
		}
		String dateType = new String(dateChar);
		// dateChar starts as all NUL characters, so the pattern ends at the first unused slot.
		dateType = dateType.substring(0,dateType.indexOf("\0"));
		Date date = null;
		SimpleDateFormat format =  new SimpleDateFormat(dateType.trim());
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
  }
}
