/*
 * Channel-task queries and task-count adjustment, built on an injected selector and updater. Each
 * query wraps the selector's result in a new map under one fixed key. The adjustment updates each
 * task in the input list and then returns that same list.
 */
package com.ralreno.strategy.core.objectville.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 渠道任务对象
 */
public class Task {

	protected IDataSelector.ITaskSelector taskSelector;

	protected IDataUpdater.ITaskUpdater taskUpdater;

	public void setTaskSelector(IDataSelector.ITaskSelector taskSelector) {
		this.taskSelector = taskSelector;
	}

	public void setTaskUpdater(IDataUpdater.ITaskUpdater taskUpdater) {
		this.taskUpdater = taskUpdater;
	}

	/**
	 * 符合过滤条件的渠道任务：channelTaskList
	 */
	public Map<String, Object> queryChannelTask(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		// The inParam and the filter go to the selector unchanged; this method only chooses the
		// output key.
		outMap.put("channelTaskList", taskSelector.selectChannelTask(inParam, queryFilter));
		return outMap;
	}

	/**
	 * 按部门汇总任务数与完成数：departmentTaskList
	 */
	public Map<String, Object> queryDepartmentTaskSurvey(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("departmentTaskList", taskSelector.selectDepartmentTaskSurvey(inParam, queryFilter));
		return outMap;
	}

	/**
	 * 按 taskList 中各任务的 taskId 调整其任务数 taskCount，返回调整的任务
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> saveTaskAdjust(Map<String, Object> inParam) throws StrategyError {
		// A missing taskList is null and makes the loop throw NullPointerException. An empty list
		// performs no updates and returns the empty list.
		List<Map<String, Object>> taskList = (List<Map<String, Object>>) inParam.get("taskList");
		for (Map<String, Object> task : taskList) {
			// Runs one update per task, in list order, with each task map passed as it is.
			taskUpdater.updateTaskCount(task);
		}
		Map<String, Object> outMap = new HashMap<String, Object>();
		// Returns the caller's own list object, not a copy or a re-read from storage.
		outMap.put("taskList", taskList);
		return outMap;
	}
}
