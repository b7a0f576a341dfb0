package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 用户管理
 */
public interface IUserManageEntity {

	/********************* 用户画像 begin ************************/
	/**
	 * 新增用户画像
	 * id、
	 * desc、
	 * code、
	 * inittime、
	 * timeout
	 * @param params
	 * @throws StrategyError
	 */
	void saveUserLabel(Map<String,Object> params) throws StrategyError;
	/**
	 * 更新用户画像
	 * id、
	 * desc、
	 * code、
	 * inittime、
	 * timeout
	 * @param params
	 * @throws StrategyError
	 */
	void updateUserLabel(Map<String,Object> params) throws StrategyError;
	/**
	 * 删除用户画像
	 * id
	 * @param params
	 * @throws StrategyError
	 */
	void removeUserLabel(Map<String,Object> params) throws StrategyError;
	/**
	 * 查询用户画像
	 * page、limit
	 * @param params
	 * @throws StrategyError
	 */
	Map<String, Object> queryUserLabelList(Map<String,Object> params) throws StrategyError;
	/********************* 用户画像 end ************************/
	/********************* 用户数据 begin ************************/
	/**
	 * 查询用户数据
	 * page、limit、cityid、
	 * prodId、groupId、prvntId、
	 * strgyType、prodOffrId、
	 * strtTime、endTime
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> queryUserDataList(Map<String,Object> params) throws StrategyError;
	/**
	 * 查询收券记录
	 * page、limit、cityid、
	 * prodId、groupId、prvntId、
	 * strtTime、endTime
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> queryReceiptRecordList(Map<String, Object> params) throws StrategyError;
	/********************* 用户数据 end ************************/
	/********************* 用户推荐 begin ************************/
	/**
	 * 查询推荐记录
	 * page、limit、cityid、
	 * prodId、groupId、prvntId、
	 * prodOffrId、userNumb、
	 * strtTime、endTime
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> queryRecommendRecordList(Map<String, Object> params) throws StrategyError;
	/********************* 用户推荐 end ************************/
	/********************* 用户发展 begin ************************/
	/**
	 * 查询异网号码池
	 * page、limit
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> queryDifferentNetPhonePoolList(Map<String,Object> params) throws StrategyError;
	/**
	 * 更新异网号码池
	 * sttsCode、id
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> updateDifferentNetPhonePool(Map<String,Object> params) throws StrategyError;
	/**
	 * 保存异网号码池
	 * @param params
	 * @throws StrategyError
	 */
	void saveDifferentNetPhonePool(Map<String,Object> params) throws StrategyError;
	/**
	 * 删除异网号码池
	 * id、groupId
	 * @param params
	 * @throws StrategyError
	 */
	void removeDifferentNetPhonePool(Map<String,Object> params) throws StrategyError;
	/**
	 * 查询白名单/黑名单
	 * cityId、name、page、limit、sttsCode
	 * @param params
	 * @throws StrategyError
	 */
	Map<String,Object> queryGreyList(Map<String,Object> params) throws StrategyError;
	/**
	 * 删除白名单/黑名单
	 * id、sttsCode
	 * @param params
	 * @throws StrategyError
	 */
	void removeGrey(Map<String,Object> params) throws StrategyError;
	/**
	 * 更新白名单/黑名单
	 * sttsCode,id
	 * @param params
	 * @throws StrategyError
	 */
	void updateGrey(Map<String,Object> params) throws StrategyError;
	/**
	 * 保存单个黑白名单
	 * cityCode，name，objCd，objTyp，sttsCd，memo，effTime，expTime
	 * @param params
	 * @throws StrategyError
	 */
	void saveSingleGrey(Map<String,Object> params) throws StrategyError;
	/**
	 * 保存批量黑白名单
	 * @param params
	 * @throws StrategyError
	 */
	void saveBatchGrey(Map<String,Object> params) throws StrategyError;

	/********************* 用户发展 end ************************/

}
