/*
 * Reads the CHANNEL_TASK table with conditions taken from the query filter, either as rows or
 * summed per GROUP_CODE, and updates a task's count by taskId.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 渠道任务表 CHANNEL_TASK
 */
public class TaskJdbcProxy extends BaseJdbcProxy implements IDataSelector.ITaskSelector, IDataUpdater.ITaskUpdater {

	public List<Map<String, Object>> selectChannelTask(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		Map<String, Object> params = new HashMap<String, Object>();
		// inParam is ignored; only the conditions from filterWhere apply.
		return queryList("select * from CHANNEL_TASK" + filterWhere(queryFilter, params) + " order by TASK_ID", params);
	}

	public List<Map<String, Object>> selectDepartmentTaskSurvey(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		Map<String, Object> params = new HashMap<String, Object>();
		// The filter applies before grouping, so the sums cover only matching tasks. The aliases
		// keep the summed columns under their plain names; for example, two matching tasks of one
		// group with TASK_COUNT 3 and 5 give one row with 8.
		return queryList("select GROUP_CODE, sum(TASK_COUNT) TASK_COUNT, sum(FINISH_COUNT) FINISH_COUNT from CHANNEL_TASK"
				+ filterWhere(queryFilter, params) + " group by GROUP_CODE order by GROUP_CODE", params);
	}

	public void updateTaskCount(Map<String, Object> inParam) throws StrategyError {
		update("update CHANNEL_TASK set TASK_COUNT = :taskCount where TASK_ID = :taskId", inParam);
	}
}
