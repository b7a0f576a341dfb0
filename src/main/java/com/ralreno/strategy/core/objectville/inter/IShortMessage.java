package com.ralreno.strategy.core.objectville.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 短信对象
 */
public interface IShortMessage {

	/**
	 * 保存短信接入码：accessCode、accessCodeName、serType
	 */
	void addShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam) throws StrategyError;

	/**
	 * 修改短信接入码
	 */
	void updateShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError;

	/**
	 * 删除短信接入码
	 */
	void removeShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError;

	/**
	 * 仿真下发短信，返回所发内容
	 */
	Map<String, Object> sendShortMessageSimulation(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError;
}
