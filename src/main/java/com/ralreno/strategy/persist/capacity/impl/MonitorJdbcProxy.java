/*
 * Keeps one warning row per work order code in WORK_OPER_WARNING. Reads return that row or null,
 * saves replace any earlier warning with the same code, and deletes remove it.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.Map;

/**
 * 工单预警信息表 WORK_OPER_WARNING
 */
public class MonitorJdbcProxy extends BaseJdbcProxy implements IDataSelector.IMonitorSelector,
		IDataInsertor.IMonitorInsertor, IDataDeleter.IMonitorDeleter {

	public Map<String, Object> selectWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError {
		// Returns null, not an empty map, when the code has no warning.
		return queryMap("select * from WORK_OPER_WARNING where WORK_CODE = :workCode", inParam);
	}

	public void insertWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError {
		// The key on WORK_CODE makes a second save for the same code update the row instead of
		// adding one.
		update("merge into WORK_OPER_WARNING (WORK_CODE, WARNING_TYPE, WARNING_LEVEL, WARNING_DESC) key (WORK_CODE)"
				+ " values (:workCode, :warningType, :warningLevel, :warningDesc)", inParam);
	}

	public void deleteWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError {
		update("delete from WORK_OPER_WARNING where WORK_CODE = :workCode", inParam);
	}
}
