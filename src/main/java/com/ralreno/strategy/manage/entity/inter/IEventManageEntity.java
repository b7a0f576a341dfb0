/*
 * Declares two map-in operations for event management; both report failures as StrategyError, and
 * only the save returns a map to the caller.
 */
package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

public interface IEventManageEntity
{
	/**
	 * 编辑保存事件详情
	 * @param inParam
	 * @return
	 */
	Map<String, Object> saveEventDetailInfo(Map<String, Object> inParam)
			throws StrategyError;
	
	/**
	 * 删除营销案和事件关联表数据及事件阀值配置表
	 * @param inParam
	 * @throws StrategyError
	 */
	void removeMarketCaseEventRelAndDetailByRelId(Map<String, Object> inParam) throws StrategyError;
}
