package com.ralreno.strategy.core.objectville.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 营销事件对象
 */
public interface IEvent {

	/**
	 * 保存营销案与事件关联及事件阀值配置，给出的关联ID其原配置被替换，返回 relId
	 */
	Map<String, Object> addEventDetailInfo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除营销案与事件关联及事件阀值配置
	 */
	void romoveMarketCaseEventRelAndDetailByRelId(Map<String, Object> inParam) throws StrategyError;
}
