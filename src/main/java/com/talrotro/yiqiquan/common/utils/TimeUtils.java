/*
 * Formats server times for display. parse reads either a digits-only string as epoch milliseconds
 * or text in "yyyy-MM-dd HH:mm:ss", and both public methods fall back to a default when it throws
 * ParseException.
 */
package com.talrotro.yiqiquan.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具。服务器的时间为 "yyyy-MM-dd HH:mm:ss" 文本或毫秒数。
 */
public class TimeUtils {

    private static Date parse(String time) throws ParseException {
        // For example, "1475280000000" is read as milliseconds, while "2016-10-01 08:00:00" fails
        // the digit test and goes to the formatter.
        if (time.matches("\\d+")) {
            return new Date(Long.parseLong(time));
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
    }

    /**
     * 日期部分, 如 2016-10-01; 无法解析时原样返回。
     */
    public static String getDate(String time) {
        if (TextUtil.isEmpty(time)) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 距截止时间的剩余时间, 如 "剩余1天2小时"; 已过期或无法解析时返回 ""。
     */
    public static String getResidualTime2DayHour(String stopTime) {
        if (TextUtil.isEmpty(stopTime)) {
            return "";
        }
        long left;
        try {
            left = parse(stopTime).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return "";
        }
        // A left time of exactly zero counts as expired, the same as a past time.
        if (left <= 0) {
            return "";
        }
        // Takes whole hours left, rounded down, then splits them into days and remaining hours:
        // 26.5 hours left gives 26, shown as 剩余1天2小时.
        long hours = left / (60 * 60 * 1000);
        return "剩余" + hours / 24 + "天" + hours % 24 + "小时";
    }
}
