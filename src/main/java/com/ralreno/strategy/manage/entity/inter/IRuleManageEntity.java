package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * A rule configuration spans several tables: the rule, the rule relation and the indicator
 * threshold tables. Removing by detail id also deletes the strategy data, so a removal reaches
 * further than a query by the same id. Global configuration has its own save, query and remove
 * calls, separate from the per customer group ones.
 */
public interface IRuleManageEntity
{
	/**
	 * 根据详细规则id，从规则表，规则关联表，规则指标阀值配置表综合查询一个规则配置
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryRuleDetailByDetailId(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 保存全网规则配置信息
	 * @param inParam
	 */
	void saveGlobalStrategyConfig(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 查询全网规则配置信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryGlobalStrategyConfigList(
			Map<String, Object> inParam) throws StrategyError;

	/**
	 * 根据客户群id保存规则配置
	 * @param inParam
	 * @return
	 * @throws StrategyError
	 */
	Map<String, Object> saveRuleDetailByCustGroup(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 根据渠道名称和客户群id保存规则配置
	 * @param inParam
	 * @return
	 * @throws StrategyError
	 */
	Map<String, Object> saveRuleDetailByCustGroupAndChannel(
			Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除全网规则配置信息
	 * @param inParam
	 */
	void removeGlobalStrategyConfig(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 根据明细id删除规则配置数据，包括规则指标数据，规则数据，明细规则关系数据，策略数据
	 * @param inParam
	 */
	void removeRuleDetailByDetailId(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 更新无打扰策略的规则配置
	 * @param inParam
	 */
	void updateNoDisturbConfig(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 修改开始结束日期的规则配置
	 * @param inParam
	 */
	void updateTouchTimeConfig(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 更新周接触次数规则配置
	 * @param inParam
	 */
	void updateTouchCountConfig(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 修改日期内短信配额量
	 * @param inParam
	 * @throws StrategyError
	 */
	void updateShortMsgMoveTraffic(Map<String, Object> inParam)
			throws StrategyError;
}
