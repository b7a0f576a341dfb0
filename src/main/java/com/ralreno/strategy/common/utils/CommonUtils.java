/*
 * Static helpers: an emptiness test used across the strategy code, a null-to-"" conversion, and
 * conversions between UPPER_SNAKE and camelCase names. ResultList uses toUpperSnake to turn a
 * camelCase sort field into a column name.
 */
package com.ralreno.strategy.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 通用工具
 */
public class CommonUtils {

	/**
	 * 对象为空：null、空白字符串、空集合或空Map
	 */
	public static boolean objectIsNull(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof String) {
			// Trims before testing, so whitespace-only strings count as empty. Non-string values
			// such as the Integer 0 never count as empty.
			return ((String) obj).trim().isEmpty();
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		return false;
	}

	/**
	 * 转为字符串，null 转为空串
	 */
	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/**
	 * 大写下划线名转为小驼峰名，如 MARKET_CASE_ID 转为 marketCaseId
	 */
	public static String toCamel(String name) {
		StringBuilder sb = new StringBuilder();
		boolean upper = false;
		// Lower-cases first, then upper-cases each letter that follows an underscore. A leading
		// underscore is dropped because sb is still empty at that point, and repeated or trailing
		// underscores add nothing. For example "_MARKET__CASE" gives "marketCase".
		for (char c : name.toLowerCase().toCharArray()) {
			if (c == '_') {
				upper = sb.length() > 0;
			} else {
				sb.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return sb.toString();
	}

	/**
	 * 小驼峰名转为大写下划线名，如 marketCaseId 转为 MARKET_CASE_ID
	 */
	public static String toUpperSnake(String name) {
		// Inserts "_" only where a lowercase letter or digit is followed by an uppercase letter,
		// then upper-cases the whole string. "marketCaseId" becomes "market_Case_Id" and then
		// "MARKET_CASE_ID", "a1B" becomes "A1_B", and "URLName" becomes "URLNAME" with no
		// underscore.
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}
}
