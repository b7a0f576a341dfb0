/*
 * Manages area priority, customer-group priority and choice configurations by handing each request
 * map to one of four injected persistence objects. Each query wraps the selector's list in a new
 * map under a fixed key. queryPriorityConfigList combines the area and customer-group results into
 * one map. The save, remove and update methods return nothing and pass inParam on unchanged.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IConfManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于优先级与选择配置的业务处理管理实体类.
 */
public class ConfManageEntity extends BaseManageEntity implements IConfManageEntity {

	/**
	 * These four persistence objects are set through the setters below and are not checked for
	 * null before use.
	 */
	protected IDataSelector.IConfSelector confSelector;

	protected IDataInsertor.IConfInsertor confInsertor;

	protected IDataUpdater.IConfUpdater confUpdater;

	protected IDataDeleter.IConfDeleter confDeleter;

	public void setConfSelector(IDataSelector.IConfSelector confSelector) {
		this.confSelector = confSelector;
	}

	public void setConfInsertor(IDataInsertor.IConfInsertor confInsertor) {
		this.confInsertor = confInsertor;
	}

	public void setConfUpdater(IDataUpdater.IConfUpdater confUpdater) {
		this.confUpdater = confUpdater;
	}

	public void setConfDeleter(IDataDeleter.IConfDeleter confDeleter) {
		this.confDeleter = confDeleter;
	}

	public Map<String, Object> queryAreaPriorityConfigList(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("areaPriorityConfigList", confSelector.selectAreaPriorityConfig(inParam));
		return outMap;
	}

	public Map<String, Object> queryChoiceConfigList(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("choiceConfigList", confSelector.selectChoiceConfig(inParam));
		return outMap;
	}

	public Map<String, Object> queryCustGroupPriorityConfigList(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("custGroupPriorityConfigList", confSelector.selectCustGroupPriorityConfig(inParam));
		return outMap;
	}

	public Map<String, Object> queryPriorityConfigList(Map<String, Object> inParam) throws StrategyError {
		// Runs two separate selects with the same inParam and merges the results into one map. The
		// keys areaPriorityConfigList and custGroupPriorityConfigList differ, so neither result
		// overwrites the other.
		Map<String, Object> outMap = queryAreaPriorityConfigList(inParam);
		outMap.putAll(queryCustGroupPriorityConfigList(inParam));
		return outMap;
	}

	public void removeAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		confDeleter.deleteAreaPriorityConfig(inParam);
	}

	public void removeChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		confDeleter.deleteChoiceConfig(inParam);
	}

	public void removeCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		confDeleter.deleteCustGroupPriorityConfig(inParam);
	}

	public void saveAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		// The area and customer-group saves call merge methods on the inserter.
		confInsertor.mergeAreaPriorityConfig(inParam);
	}

	public void saveChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		// The choice save calls insertChoiceConfig, and changes to an existing choice go through
		// updateChoiceConfig.
		confInsertor.insertChoiceConfig(inParam);
	}

	public void saveCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		confInsertor.mergeCustGroupPriorityConfig(inParam);
	}

	public void updateChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		confUpdater.updateChoiceConfig(inParam);
	}
}
