package com.ralreno.strategy.manage.entity.inter.test;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 本工程所有真实接口参考此类，名字由各自接口个性化定制
 */
public interface ITestManageEntity {
	/**
	 * 测试方法
	 * @param params
	 */
	void testManageEntity(Map<String,Object> params) throws StrategyError;

}
