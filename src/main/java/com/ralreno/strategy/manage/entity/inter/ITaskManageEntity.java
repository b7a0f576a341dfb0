package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * Tasks cannot be removed or updated directly here. The only write is saving a channel task
 * adjustment plan.
 */
public interface ITaskManageEntity
{
	/**
	 * 查询所有部门任务完成情况数据
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryDepartmentTaskSurvey(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 查询渠道月任务
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryChannelTask(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 保存渠道任务调整方案
	 * @param inParam
	 * @return
	 */
	Map<String, Object> saveTaskAdjust(Map<String, Object> inParam) throws StrategyError;
}
