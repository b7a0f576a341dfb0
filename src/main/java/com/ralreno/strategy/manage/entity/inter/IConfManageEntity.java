package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 优先级与选择配置管理实体
 */
public interface IConfManageEntity {

	/**
	 * 地市优先级列表
	 */
	Map<String, Object> queryAreaPriorityConfigList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 选择配置列表
	 */
	Map<String, Object> queryChoiceConfigList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 客户群优先级列表
	 */
	Map<String, Object> queryCustGroupPriorityConfigList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 地市与客户群优先级列表
	 */
	Map<String, Object> queryPriorityConfigList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除地市优先级
	 */
	void removeAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除选择配置
	 */
	void removeChoiceConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除客户群优先级
	 */
	void removeCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存地市优先级，已有则替换
	 */
	void saveAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存选择配置
	 */
	void saveChoiceConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存客户群优先级，已有则替换
	 */
	void saveCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 修改选择配置
	 */
	void updateChoiceConfig(Map<String, Object> inParam) throws StrategyError;
}
