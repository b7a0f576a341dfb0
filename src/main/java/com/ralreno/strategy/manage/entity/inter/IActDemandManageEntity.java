package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * Every method takes an untyped parameter map, so the keys each call needs are not checked at
 * compile time. Failures surface only as StrategyError.
 */
public interface IActDemandManageEntity
{

	/**
	 * 获取活动需求池列表
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryActDemandList(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 查询某个活动需求的详细信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryActDemandDetail(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 删除需求池中某一个活动需求
	 * @param inParam
	 */
	void removeActDemand(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存一个创建或修改的活动需求
	 * @param inParam
	 */
	void saveActDemand(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 更新一个已创建的活动需求
	 * @param inParam
	 */
	void updateActDemand(Map<String, Object> inParam) throws StrategyError;
}
