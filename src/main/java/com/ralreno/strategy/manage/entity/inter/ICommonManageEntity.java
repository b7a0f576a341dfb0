package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * These are unrelated helpers grouped together. Each one reads its inputs from the map and reports
 * failure by throwing StrategyError.
 */
public interface ICommonManageEntity
{
	/**
	 * 查询代码表名称
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryCodeNameList(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 获得序列
	 * @param inParam
	 * @return
	 */
	Map<String, Object> getSequence(Map<String, Object> inParam)
			throws StrategyError;

	/**
	 * 发送测试信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> sendMessageTest(Map<String, Object> inParam)
			throws StrategyError;
}
