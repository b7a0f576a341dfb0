/*
 * Base class that gives subclasses a java.util.logging Logger named after the class passed to the
 * constructor.
 */
package com.ralreno.strategy.common.utils;

import java.util.logging.Logger;

/**
 * 日志工具，按类取日志记录器
 */
public class LogUtil {

	protected Logger logger;

	public LogUtil(Class<?> clazz) {
		this.logger = Logger.getLogger(clazz.getName());
	}
}
