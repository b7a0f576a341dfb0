/*
 * Saves and removes links between a marketing case and an event through an injected inserter and
 * deleter. Saving works on a copy of the input, assigns a new relId when none is given, writes the
 * link row and then the detail row, and returns the relId.
 */
package com.ralreno.strategy.core.objectville.impl;

import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.SequenceUtil;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IEvent;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;

import java.util.HashMap;
import java.util.Map;

public class Event implements IEvent {

	protected IDataInsertor.IEventInsertor eventInsertor;

	protected IDataDeleter.IEventDeleter eventDeleter;

	public void setEventInsertor(IDataInsertor.IEventInsertor eventInsertor) {
		this.eventInsertor = eventInsertor;
	}

	public void setEventDeleter(IDataDeleter.IEventDeleter eventDeleter) {
		this.eventDeleter = eventDeleter;
	}

	public Map<String, Object> addEventDetailInfo(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> relMap = new HashMap<String, Object>(inParam);
		// A missing or blank relId means a new link gets an id from SequenceUtil. A given relId
		// has its existing link deleted first, so the two inserts that follow replace it rather
		// than adding a second copy.
		if (CommonUtils.objectIsNull(relMap.get("relId"))) {
			relMap.put("relId", SequenceUtil.getSequence());
		} else {
			eventDeleter.deleteMarketCaseEventRelByRelId(relMap);
		}
		// Both inserts receive the same map and therefore the same relId. The link row is written
		// before the detail row.
		eventInsertor.insertMarketCaseEventRel(relMap);
		eventInsertor.insertEventDetail(relMap);

		Map<String, Object> outParam = new HashMap<String, Object>();
		// Returns only the relId, whether it was generated or supplied, and not the rest of the
		// saved data.
		outParam.put("relId", relMap.get("relId"));
		return outParam;
	}

	public void romoveMarketCaseEventRelAndDetailByRelId(Map<String, Object> inParam) throws StrategyError {
		eventDeleter.deleteMarketCaseEventRelByRelId(inParam);
	}
}
