/*
 * Declares the contract for work-order warnings: a list query, then lookup, removal and save of
 * one work order's warning detail by work code, each taking a parameter map and throwing
 * StrategyError. Only the two queries return maps.
 */
package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

public interface IMonitorManageEntity
{
	/**
	 * 查询系统运行预警数据
	 * 
	 * @param inParam
	 */
	Map<String, Object> queryWorkOperMonitorList(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 根据工单编号查询工单监控中的某一个工单的预警信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryWorkOperWarningDetailByWorkCode(
			Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除一些列工单中的某个工单的预警信息
	 * @param inParam
	 */
	void removeWorkOperWarningDetailByWorkCode(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 保存工单的预警信息
	 * @param inParam
	 */
	void saveWorkOperWarningDetail(Map<String, Object> inParam)
			throws StrategyError;
}
