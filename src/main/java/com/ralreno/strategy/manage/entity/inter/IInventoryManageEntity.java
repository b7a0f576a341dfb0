package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * A single save method covers both creating and modifying inventory items.
 */
public interface IInventoryManageEntity
{
	/**
	 * 查询库存
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryInventoryListByPage(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 保存或修改库存项目
	 * @param inParam
	 * @return
	 * @throws StrategyError
	 */
	Map<String, Object> saveInventoryInfo(Map<String, Object> inParam) throws StrategyError;
}
