/*
 * Reads and writes three configuration tables by running fixed SQL through the base class helpers,
 * taking every named parameter from inParam. Lookups accept an optional key. The two priority
 * tables are written by key-matched merge, and choice config rows by plain insert, update and
 * delete.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.List;
import java.util.Map;

/**
 * 地市优先级表 AREA_PRIORITY_CONFIG、客户群优先级表 CUST_GROUP_PRIORITY_CONFIG、选择配置表 CHOICE_CONFIG
 */
public class ConfJdbcProxy extends BaseJdbcProxy implements IDataSelector.IConfSelector, IDataInsertor.IConfInsertor,
		IDataUpdater.IConfUpdater, IDataDeleter.IConfDeleter {

	public List<Map<String, Object>> selectAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		// Without regionCode the parameter binds as null and coalesce compares the column to
		// itself, so all rows with a non-null REGION_CODE match; rows whose REGION_CODE is null
		// never do.
		return queryList("select * from AREA_PRIORITY_CONFIG where REGION_CODE = coalesce(:regionCode, REGION_CODE)"
				+ " order by PRIORITY, REGION_CODE", inParam);
	}

	public List<Map<String, Object>> selectCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		return queryList("select * from CUST_GROUP_PRIORITY_CONFIG where CUST_GROUP_ID = coalesce(:custGroupId, CUST_GROUP_ID)"
				+ " order by PRIORITY, CUST_GROUP_ID", inParam);
	}

	public List<Map<String, Object>> selectChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		// Unlike the two lookups above, is not distinct from treats null as equal to null, so with
		// no choiceType the rows whose CHOICE_TYPE is null are returned as well.
		return queryList("select * from CHOICE_CONFIG where CHOICE_TYPE is not distinct from coalesce(:choiceType, CHOICE_TYPE)"
				+ " order by CHOICE_ID", inParam);
	}

	public void mergeAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		// A merge with a key updates the row having the same REGION_CODE or inserts a new one, so
		// each region keeps a single priority.
		update("merge into AREA_PRIORITY_CONFIG (REGION_CODE, PRIORITY) key (REGION_CODE) values (:regionCode, :priority)",
				inParam);
	}

	public void mergeCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		update("merge into CUST_GROUP_PRIORITY_CONFIG (CUST_GROUP_ID, PRIORITY) key (CUST_GROUP_ID)"
				+ " values (:custGroupId, :priority)", inParam);
	}

	public void insertChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		update("insert into CHOICE_CONFIG (CHOICE_ID, CHOICE_NAME, CHOICE_TYPE, CHOICE_VALUE)"
				+ " values (:choiceId, :choiceName, :choiceType, :choiceValue)", inParam);
	}

	public void updateChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		// Every listed column is overwritten, so a key missing from inParam sets its column to
		// null.
		update("update CHOICE_CONFIG set CHOICE_NAME = :choiceName, CHOICE_TYPE = :choiceType,"
				+ " CHOICE_VALUE = :choiceValue where CHOICE_ID = :choiceId", inParam);
	}

	public void deleteAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		update("delete from AREA_PRIORITY_CONFIG where REGION_CODE = :regionCode", inParam);
	}

	public void deleteCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError {
		update("delete from CUST_GROUP_PRIORITY_CONFIG where CUST_GROUP_ID = :custGroupId", inParam);
	}

	public void deleteChoiceConfig(Map<String, Object> inParam) throws StrategyError {
		update("delete from CHOICE_CONFIG where CHOICE_ID = :choiceId", inParam);
	}
}
