/*
 * Manage-layer entity that passes event detail saves, and removal of a relation with its details
 * by relation id, to an injected IEvent, which must be set with setEvent before either call.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IEvent;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IEventManageEntity;

import java.util.Map;

public class EventManageEntity  extends BaseManageEntity  implements IEventManageEntity{
	
	protected IEvent event=null;
	
	public IEvent getEvent() {
		return event;
	}
	public void setEvent(IEvent event) {
		this.event = event;
	}
	public Map<String, Object> saveEventDetailInfo(Map<String, Object> inParam)
			throws StrategyError {
		// Returns the map from IEvent unchanged.
		return this.event.addEventDetailInfo(inParam);
	}
	public void removeMarketCaseEventRelAndDetailByRelId(
			Map<String, Object> inParam) throws StrategyError {
		this.event.romoveMarketCaseEventRelAndDetailByRelId(inParam);
	}
}
