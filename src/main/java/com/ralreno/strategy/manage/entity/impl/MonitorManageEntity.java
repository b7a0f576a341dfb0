/*
 * Manages work-operation monitoring data. The list query builds a fixed, paged result in memory
 * and ignores its input. Warning-detail lookup, removal and saving each pass the caller's
 * parameter map straight to an injected selector, deleter or insertor. These three persistence
 * helpers start null and must be set through their setters before the matching methods run.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IMonitorManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorManageEntity extends BaseManageEntity implements IMonitorManageEntity{
	/**
	 * Each persistence helper is used by exactly one method below and stays null until its setter
	 * is called.
	 */
	protected IDataDeleter.IMonitorDeleter monitorDeleter;
	protected IDataInsertor.IMonitorInsertor monitorInsertor;
	protected IDataSelector.IMonitorSelector monitorSelector;
	
	public void setMonitorDeleter(IDataDeleter.IMonitorDeleter monitorDeleter) {
		this.monitorDeleter = monitorDeleter;
	}

	public void setMonitorInsertor(IDataInsertor.IMonitorInsertor monitorInsertor) {
		this.monitorInsertor = monitorInsertor;
	}
	
	

	public void setMonitorSelector(IDataSelector.IMonitorSelector monitorSelector) {
		this.monitorSelector = monitorSelector;
	}

	/**
	 * Returns fixed sample data; only the second record is put into the list.
	 */
	@Override
	public Map<String, Object> queryWorkOperMonitorList(Map<String, Object> inParam) throws StrategyError{
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("workCode", "111111");
		map.put("workName", "针维用户标签001");
		map.put("startTime", "2016-11-09 11:00:00");
		map.put("endTime", "2016-11-09 12:00:00");
		map.put("workPeriod", "月");
		map.put("workStatus", "执行中");
		
		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("workCode", "222222");
		map2.put("workName", "针维用户标签002");
		map2.put("startTime", "2016-11-11 11:00:00");
		map2.put("endTime", "2016-11-11 12:00:00");
		map2.put("workPeriod", "日");
		map2.put("workStatus", "异常");
		list.add(map2);
		
		// The paging values are strings, not numbers; a totalRecordCount of one matches the single
		// record placed in the list.
		Map<String, Object> outParam = new HashMap<String, Object>();
		outParam.put("queryWorkOperMonitorList", list);
		outParam.put("currentPageCode", "1");
		outParam.put("perRecordCount", "10");
		outParam.put("totalRecordCount", "1");
		
		// queryId is a constant, so every call returns the same identifier whatever inParam holds.
		outParam.put("queryId", "3432253523");
		return outParam;
		
	}

	@Override
	public Map<String, Object> queryWorkOperWarningDetailByWorkCode(Map<String, Object> inParam) throws StrategyError{
		// The selector's map is nested under the workOperWarningDetailMap key rather than returned
		// directly, so callers must read it by that key; a null result is stored as it is, since
		// HashMap accepts null values.
		Map<String, Object> outMap = monitorSelector.selectWorkOperWarningInfo(inParam);
		Map<String, Object> outParam = new HashMap<>();
		outParam.put("workOperWarningDetailMap", outMap);
		return outParam;
		
	}

	@Override
	public void removeWorkOperWarningDetailByWorkCode(Map<String, Object> inParam) throws StrategyError{
		// Removal and saving return nothing, and errors from the persistence helper are not caught
		// here, so they reach the caller.
		monitorDeleter.deleteWorkOperWarningInfo(inParam);
		
	}

	@Override
	public void saveWorkOperWarningDetail(Map<String, Object> inParam) throws StrategyError{
		monitorInsertor.insertWorkOperWarningInfo(inParam);
		
	}
}
