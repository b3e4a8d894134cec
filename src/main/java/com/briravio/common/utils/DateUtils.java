/*
 * Converts between millisecond or second counts, "yyyy-MM-dd HH:mm:ss" strings and display
 * strings. The static parsing helpers go through strToDate, which yields null for empty or
 * unparseable text, and callers turn that into "" or 0L or pass it on. timeLogic picks a relative
 * label from a stamp's age and falls back to dateToString for old or future stamps. Instance
 * helpers for durations, differences and file names are reached through getInstance. Shared static
 * formatters are reused across calls, while some methods build a fresh formatter each time.
 */
package com.briravio.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

  public static final String TIME_YMD_HMS = "yyyy-MM-dd HH:mm:ss";//年月日 时分秒
  public static final String TIME_HMS = "HH:mm:ss";

  private static SimpleDateFormat DATE_FORMAT_TILL_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private static SimpleDateFormat DATE_FORMAT_TILL_DAY_CURRENT_YEAR = new SimpleDateFormat("MM月dd日");
  private static SimpleDateFormat DATE_FORMAT_TILL_DAY_CH = new SimpleDateFormat("yyyy年MM月dd日");
  public static SimpleDateFormat DATE_FORMAT_TILL_DAY_TIME_CH = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
  public static SimpleDateFormat DATE_FORMAT_TILL_DAY_TIME_CH2 = new SimpleDateFormat("MM月dd日 HH:mm");
  public static SimpleDateFormat DATE_FORMAT_TILL_DAY_TIME_CH3 = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
  public static SimpleDateFormat DATE_FORMAT_TILL_DAY_TIME_CH4 = new SimpleDateFormat("HH:mm:ss");
  public static SimpleDateFormat DATE_FORMAT_TILL_DAY_TIME_CH5 = new SimpleDateFormat("yyyy.MM.dd");

  private DateUtils() {}

  /**
   * The holder class is loaded only on the first call, so the single instance is created lazily.
   */
  public static DateUtils getInstance() {
    return SingletonHolder.sInstance;
  }

  /**
   * 正常的日期格式
   * @return
   */
  public static String getNormalFormatTime(){
    // Formats the current time as "yyyy.MM.dd  HH:mm", with two spaces, in the default time zone.
    return DATE_FORMAT_TILL_DAY_TIME_CH3.format(System.currentTimeMillis());
  }


  private static class SingletonHolder {
    static DateUtils sInstance = new DateUtils();
  }

  /**
   * 当前时间与给定时间（秒）之差的绝对值，单位秒
   * 出错时返回-1
   */
  public int dateDiffer(long dateTime) {
    try {
      // The first ten digits of the 13-digit millisecond count are the whole seconds, so dateTime
      // must be in seconds too; a dateTime 90 seconds in the past or future both give 90, and any
      // exception gives -1.
      return (int) Math.abs(Long.parseLong(String.valueOf(System.currentTimeMillis()).substring(0, 10)) - dateTime);
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    }
  }


  /**
   * @param duration 单位毫秒
   * @return
   */
  public String formatDurationTime(long duration) {
    // Minutes are not capped at 60, and seconds are the remainder. For example, 125,000 ms gives 2
    // minutes and 125 − 120 = 5 seconds, printed "02:05", while 3,600,000 ms prints "60:00".
    return String.format(Locale.getDefault(), "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(duration),
        TimeUnit.MILLISECONDS.toSeconds(duration) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
    );
  }

  public String getCreateFileName(String prefix) {
    long millisecond = System.currentTimeMillis();
    // Appends date, underscore and time to the prefix. "SS" pads milliseconds only to two digits,
    // so 7 ms gives "07" but 123 ms gives "123", and names can differ in length.
    return prefix + sf.format(millisecond);
  }

  /**
   * Initialized when the single instance is constructed, so it is ready before any
   * getCreateFileName call.
   */
  private SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    /**
     * @param startTime 单位毫秒
     * @param endTime
     * @return
     */
    public String cdTime(long startTime, long endTime) {
        long value = (endTime - startTime);
        // Only strictly more than 1000 ms switches to truncated seconds: 1500 gives "1s", but 1000
        // gives "1000ms".
        return value > 1000 ? value / 1000 + "s" : value + "ms";
    }


  /**
   * 转换成TIMELINE字符串
   *
   * @param stamp
   * @return
   */
  public static String timeLogic(String stamp) {
    // 取当前时间和传递过来的时间的各种状态
    Calendar cal = Calendar.getInstance();
    cal.get(Calendar.DATE);
    // The current time is read before cal is reused for the past stamp, because setTime overwrites
    // it.
    long lCurrentTime = cal.getTimeInMillis();

    Date past = strToDate(stamp, DATE_FORMAT);
    // An empty or unparseable stamp has no time to tell.
    if (past == null) {
      return "";
    }
    cal.setTime(past);
    long pastMillis = cal.getTimeInMillis();

    // 开始计算时间差距
    long lInterval = (lCurrentTime - pastMillis) / 1000;
    StringBuffer sbTime = new StringBuffer();

    // The bands are measured in elapsed hours, not calendar days. For example, 90 s gives "1分钟前"
    // (90 / 60 = 1), 7,200 s gives "2小时前", and 100,000 s falls in the one-to-two-day band. Zero or
    // negative intervals reach the last branch and show the date, just like stamps three or more
    // days old.
    if (lInterval > 0 && lInterval < 60) {
      // 1分钟内
      sbTime.append(lInterval + "秒前");

    } else if (lInterval >= 60 && lInterval < 3600) {
      // 1小时内
      sbTime.append((lInterval / 60) + "分钟前");

    } else if (lInterval >= 3600 && lInterval < 24 * 60 * 60) {
      // 1天内
      sbTime.append((lInterval / 3600) + "小时前");

    } else if (lInterval >= 24 * 60 * 60 && lInterval < 2 * 24 * 60 * 60) {
      // 昨天
      sbTime.append("昨天");
    } else if (lInterval >= 2 * 24 * 60 * 60 && lInterval < 3 * 24 * 60 * 60) {
      // 前天
      sbTime.append("前天");
    } else if (lInterval >= 3 * 24 * 60 * 60) {
      // 具体时间
      sbTime.append(dateToString(stamp, DATE_FORMAT));
    } else {
      // 具体时间
      sbTime.append(dateToString(stamp, DATE_FORMAT));

    }
    return sbTime.toString();
  }


  /**
   * Always parses with "yyyy-MM-dd HH:mm:ss", whatever pattern formatter uses, then formats with
   * formatter.
   */
  public static String dateToString(String time, SimpleDateFormat formatter) {
    Date date = strToDate(time, DATE_FORMAT);
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    String timeStr = formatter.format(date);
    return timeStr;
  }


  /**
   * Parses with formatStr, then drops the year when it equals the current one: "MM月dd日" for this
   * year, "yyyy年MM月dd日" otherwise.
   */
  public static String dateToString(String time, String formatStr) {
    Date date = strToDate(time, formatStr);
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int year = cal.get(Calendar.YEAR);
    int yearNow = getYear();
    if (year == yearNow) {
      return DATE_FORMAT_TILL_DAY_CURRENT_YEAR.format(date);
    }
    return DATE_FORMAT_TILL_DAY_CH.format(date);
  }


  private static int getYear() {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(System.currentTimeMillis());
    return cal.get(Calendar.YEAR);
  }


  /**
   * Returns null for null or empty input and for text the pattern can't parse, printing the stack
   * trace in the latter case. A new formatter is built on each call.
   */
  public static Date strToDate(String strDate, String formatStr) {
    if (TextUtils.isEmpty(strDate)) {
      return null;
    }

    DateFormat dateFormat = new SimpleDateFormat(formatStr);
    Date strtodate;
    try {
      strtodate = dateFormat.parse(strDate);

      return strtodate;
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 返回上个月获取上月时间
   * @return
   */
  public static int getLastMonth() {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.MONTH, -1);
    // Calendar.MONTH counts from 0, hence the + 1, so the result is 1 to 12. In January, add rolls
    // back to December of the prior year, giving 12.
    return c.get(Calendar.MONTH) + 1;
  }

  /**
   * 返回下个月获取下月时间
   * @return
   */
  public static int getNextMonth() {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.MONTH, 1);
    // The same shift the other way, so in December the result is 1.
    return c.get(Calendar.MONTH) + 1;
  }

  /**
   * 返回上一年份
   * @return
   */
  public static int getLastYear() {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.YEAR, -1);
    return c.get(Calendar.YEAR);
  }

  /**
   * 返回下一年份
   * @return
   */
  public static int getNextYear() {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.YEAR, 1);
    return c.get(Calendar.YEAR);
  }

  /**
   * 把毫秒时间戳转化为"HH:mm:ss"格式的字符串
   * @param millis
   * @return
   */
  public String secondToDate(long millis) {
    // The argument is milliseconds, shown in the default time zone.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    Date date = calendar.getTime();
    SimpleDateFormat sdf = new SimpleDateFormat(TIME_HMS);
    String time = sdf.format(date);
    return time;
  }

  /**
   * 将形如yyyy-MM-dd HH:mm:ss转换成对应的时间戳
   * @param date
   * @return
   */
  public static Long dateToLong(String date) {
    // Input rejected by ValidUtil.isStringValid yields 0L, the same value as a parse failure, so
    // the two can't be told apart.
    if(!ValidUtil.isStringValid(date)){
      return 0L;
    }
    try {
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//根据假定的字符串格式构造一个SimpleDateFormat
      // "Etc/GMT-8" uses the tz database's inverted sign and means UTC+8. The string is therefore
      // read as UTC+8 wall time whatever the device zone, and gives the same millis on every
      // device.
      formatter.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));  //设定formatter使用的时区
      Date dt = formatter.parse(date);
      return dt != null ? dt.getTime():0L;
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  /**
   * 时间格式 yyyy-MM-dd HH:mm:ss - yyyy.MM.dd  HH:mm
   * @param dateStr
   * @return
   */
  public static String transformDate(String dateStr) {
    // Rejected input returns "" here. Otherwise the string must match "yyyy-MM-dd HH:mm:ss", since
    // dateToString parses with that pattern.
    if(!ValidUtil.isStringValid(dateStr)){
      return "";
    }
    return dateToString(dateStr,DateUtils.DATE_FORMAT_TILL_DAY_TIME_CH3);
  }

  /**
   * 毫秒转化为时间
   * @param time
   */
  public static String millisecondToData(long time){
    // Formats the clock time of the instant in the default zone, not a duration: 0 shows
    // "00:00:00" only where the zone offset is zero.
    return DateUtils.DATE_FORMAT_TILL_DAY_TIME_CH4.format(new Date(time));
  }

  /**
   * 将时间字符串从一种格式转换为另一种格式
   *
   * srcPattern 要转的时间的Format
   * dstPattern 目标时间的Format
   * @param dateStr 时间字符串
   * @return
   */
  public static String stringConvert(String srcPattern,String dstPattern,String dateStr){
    // A parse failure yields "", as does a null parsed date.
    String result = "";
    SimpleDateFormat sf = new SimpleDateFormat(srcPattern);
    SimpleDateFormat dstSf = new SimpleDateFormat(dstPattern);
    try {
      Date date = sf.parse(dateStr);
      if(date != null){
        result = dstSf.format(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
      result = "";
    }
    return result;
  }
}
