/*
 * Re-formats a date string by parsing it with one SimpleDateFormat pattern and printing it with
 * another. Two pattern constants are provided for callers.
 */
package com.ralreno.strategy.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 日期工具
 */
public class DateUtil {

	public static final String TIME_FROMAT_SIMPLE1 = "yyyy-MM-dd HH:mm:ss";

	public static final String TIME_FROMAT_SIMPLE3 = "yyyyMMddHHmmss";

	/**
	 * 日期字符串从一种格式转为另一种格式
	 */
	public static String stringToString(String text, String fromFormat, String toFormat) {
		try {
			// Builds new formatter objects on every call, so no formatter state is shared between
			// calls or threads.
			return new SimpleDateFormat(toFormat).format(new SimpleDateFormat(fromFormat).parse(text));
		} catch (ParseException e) {
			// Wraps the checked ParseException in an unchecked IllegalArgumentException whose
			// message names the text and the expected pattern.
			throw new IllegalArgumentException(text + " 不是 " + fromFormat + " 格式", e);
		}
	}
}
