package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 数据修改代理
 */
public interface IDataUpdater {

	interface ITaskUpdater {
		/**
		 * 按 taskId 修改任务数 taskCount
		 */
		void updateTaskCount(Map<String, Object> inParam) throws StrategyError;
	}
}
