package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * Save returns a result map, but update and remove return nothing. Their failures are reported
 * only by throwing StrategyError.
 */
public interface ITemplateManageEntity
{
	/**
	 * 查询模板列表
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryTemplateList(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 查询模板详情
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryTemplateInfo(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 保存模板
	 * @param inParam
	 * @return
	 */
	Map<String, Object> saveTemplate(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 更新模板
	 * @param inParam
	 * @throws StrategyError
	 */
	void updateTemplate(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 删除模板
	 * @param inParam
	 */
	void removeTemplate(Map<String, Object> inParam) throws StrategyError;
}
