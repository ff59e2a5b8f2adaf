/*
 * Thin wrappers over Commons Lang: format a Date by a pattern, parse text by trying each pattern
 * in turn, and add days into a new Date.
 */
package com.garneno.gateway.utils;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 日期时间工具类
 */
public class DateTimeUtils {

    public static String formatToString(Date date, String pattern) {
        return DateFormatUtils.format(date, pattern);
    }

    public static Date parseDate(String text, String[] patterns) throws ParseException {
        return DateUtils.parseDate(text, patterns);
    }

    public static Date addDays(Date date, int days) {
        return DateUtils.addDays(date, days);
    }
}
