package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * Access codes are handled in two ways. Number segments have save, update and remove calls, and
 * bindings to login numbers have their own save, query and remove calls. Saving a binding returns
 * nothing, unlike saving a segment. The daily quota can be queried by date or by marketing case.
 */
public interface IShortMessageManageEntity
{
	/**
	 * 查询号码段
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryShortMessageAccessCodeList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除号码段
	 * @param inParam
	 * @return
	 */
	Map<String, Object> removeShortMessageAccessCode(Map<String, Object> inParam)
			throws StrategyError;
	
	/**
	 * 根据日期获取该天的智投机短信日配额信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryShortMsgMoveTrafficByDate(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 根据营销案编号获取该营销案配置的智投机短信日配额信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryShortMsgMoveTrafficByMarketCaseId(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存号码段
	 * @param inParam
	 * @return
	 */
	Map<String, Object> saveShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存工号和号码的绑定
	 * @param inParam
	 */
	void saveAccessCodeForLoginNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 更新号码段
	 * @param inParam
	 * @return
	 */
	Map<String, Object> updateShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 根据工号查询绑定的号码信息
	 * @param inParam
	 * @return
	 */
	Map<String, Object> queryAccessCodeListByLoginNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除工号和号码的绑定
	 * @param inParam
	 * @throws StrategyError
	 */
	void removeAccessCodeByLoginNo(Map<String, Object> inParam) throws StrategyError;
	
	/**
	 * 模拟调用短信平台，测试短信通道
	 * @param inParam
	 * @return
	 * @throws StrategyError
	 */
	Map<String, Object> sendShortMessageSimulation(Map<String, Object> inParam)
			throws StrategyError;
}
