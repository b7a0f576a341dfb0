/*
 * Writes marketing case to event links and their threshold rows, both keyed by relId. Details are
 * inserted one statement each, and deletion removes the threshold rows before the link.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销案事件关联表 MARKET_CASE_EVENT_REL 与事件阀值配置表 EVENT_THRESHOLD_CONFIG
 */
public class EventJdbcProxy extends BaseJdbcProxy implements IDataInsertor.IEventInsertor, IDataDeleter.IEventDeleter {

	public void insertMarketCaseEventRel(Map<String, Object> inParam) throws StrategyError {
		update("insert into MARKET_CASE_EVENT_REL (REL_ID, MARKET_CASE_ID, EVENT_ID) values (:relId, :marketCaseId, :eventId)",
				inParam);
	}

	@SuppressWarnings("unchecked")
	public void insertEventDetail(Map<String, Object> inParam) throws StrategyError {
		for (Map<String, Object> detail : (List<Map<String, Object>>) inParam.get("eventDetailList")) {
			// The copy leaves the caller's detail maps unchanged, and the parent's relId overrides
			// any relId a detail carries. A missing eventDetailList fails with
			// NullPointerException.
			Map<String, Object> row = new HashMap<String, Object>(detail);
			row.put("relId", inParam.get("relId"));
			update("insert into EVENT_THRESHOLD_CONFIG (REL_ID, EVENT_PAR_CODE, EVENT_PAR_NAME, EVENT_PAR_VALUE)"
					+ " values (:relId, :eventParCode, :eventParName, :eventParValue)", row);
		}
	}

	public void deleteMarketCaseEventRelByRelId(Map<String, Object> inParam) throws StrategyError {
		// Thresholds are deleted first so no threshold row is left pointing at a removed link.
		update("delete from EVENT_THRESHOLD_CONFIG where REL_ID = :relId", inParam);
		update("delete from MARKET_CASE_EVENT_REL where REL_ID = :relId", inParam);
	}
}
