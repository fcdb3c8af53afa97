/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone and
 * locale. Each call creates its own formatter rather than sharing one. formatTimestamp and
 * formatDate both end in formatWithPattern.
 */
package com.main.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    /**
     * 得到当前时间戳
     *
     * @return 毫秒
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * 计算指定时间与当前时间精确到秒的时间差 毫秒
     */
    public static long getTimeDifference(Long startTime) {
        // YYYY年MM月DD日HH时MM分SS秒
        String sysTimeStr;// 系统时间
        long diffMillis = 0;
        Date sysDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sysTimeStr = sdf.format(sysDate);

        // Both times are truncated to whole seconds by formatting and reparsing, and the result is
        // start minus now, so a future start is positive. A zero start formats to an empty string,
        // the parse fails and 0 is returned; a null startTime throws when unboxed.
        String temp = DateUtil.formatMillis("yyyyMMddHHmmss", startTime);

        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date sysTime = df.parse(sysTimeStr);
            Date startTimeDate = df.parse(temp);

            diffMillis = startTimeDate.getTime() - sysTime.getTime();
        } catch (Exception e) {
        }
        return diffMillis;
    }


    public static String padTwoDigits(int t) {
        // Values below 10 gain a leading zero: 7 becomes "07", 15 stays "15".
        return t < 10 ? "0" + t : t + "";
    }

    public static String formatTimestamp(long timestamp, String format) {
        Date date = new Date(timestamp);
        return formatDate(date, format);
    }

    public static String formatCurrentTime(String format) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(cal.getTime());
    }

    public static String formatMillis(String format, long millis) {
        // Zero is treated as no time and yields an empty string rather than the epoch.
        if (millis == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    public static String formatDate(Date d, String format) {
        return formatWithPattern(d, format);
    }

    /**
     * 判断两个时间戳是否是同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        boolean result = false;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(time1));
        int year1 = c1.get(Calendar.YEAR);
        int day1 = c1.get(Calendar.DAY_OF_YEAR);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date(time2));
        int year2 = c2.get(Calendar.YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);

        // Days match when both the calendar year and the day of year agree in the default time
        // zone.
        if (year1 == year2 && day1 == day2) {
            result = true;
        }
        return result;
    }

    public static String formatDuration(Long durationMillis) {
        // Milliseconds are truncated to whole seconds, then split. For example, 3725000 gives 3725
        // seconds, which is 62 minutes and 5 seconds, then 1 hour and 2 minutes, printed as
        // 01:02:05; hours are not capped at 24.
        int total = durationMillis.intValue() / 1000;
        int hour = 0;
        int minute = 0;
        int second = total;
        if (second >= 60) {
            minute = second / 60;
            second %= 60;
        }

        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
        }

        return DateUtil.padTwoDigits(hour) + ":" + DateUtil.padTwoDigits(minute) + ":" + DateUtil.padTwoDigits(second);
    }

    /**
     * @param format 例如 "yyyy-MM-dd HH:mm:ss SSS"
     */
    public static String formatWithPattern(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String dateString = formatter.format(date);
        return dateString;
    }

}
