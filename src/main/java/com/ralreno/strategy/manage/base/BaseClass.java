/*
 * Gives each subclass a LogUtil built from its own runtime class.
 */
package com.ralreno.strategy.manage.base;

import com.ralreno.strategy.common.utils.LogUtil;

/**
 * 调用系统服务的基类。
 * 
 */
@SuppressWarnings("serial")
public class BaseClass {
	protected LogUtil log = new LogUtil(this.getClass());
}
