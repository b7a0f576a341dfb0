/*
 * Declares one commodity list query taking a parameter map and returning a result map, or
 * StrategyError.
 */
package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

public interface IProductCommodityManageEntity
{
	/**
	 * 查询商品列表
	 * 
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryProductCommodityList(Map<String, Object> inParam)
			throws StrategyError;
}
