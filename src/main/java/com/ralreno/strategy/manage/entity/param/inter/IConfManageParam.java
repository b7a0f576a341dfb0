package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 优先级与选择配置管理参数转换
 */
public interface IConfManageParam {

	/**
	 * queryAreaPriorityConfigList 方法-入参参数
	 */
	public Map<String, Object> queryAreaPriorityConfigListInParam(InDTO dto);

	/**
	 * queryAreaPriorityConfigList 方法-出参参数
	 */
	public StandardOutDTO queryAreaPriorityConfigListOutParam(Map<String, Object> outParam);

	/**
	 * queryChoiceConfigList 方法-入参参数
	 */
	public Map<String, Object> queryChoiceConfigListInParam(InDTO dto);

	/**
	 * queryChoiceConfigList 方法-出参参数
	 */
	public StandardOutDTO queryChoiceConfigListOutParam(Map<String, Object> outParam);

	/**
	 * queryCustGroupPriorityConfigList 方法-入参参数
	 */
	public Map<String, Object> queryCustGroupPriorityConfigListInParam(InDTO dto);

	/**
	 * queryCustGroupPriorityConfigList 方法-出参参数
	 */
	public StandardOutDTO queryCustGroupPriorityConfigListOutParam(Map<String, Object> outParam);

	/**
	 * queryPriorityConfigList 方法-入参参数
	 */
	public Map<String, Object> queryPriorityConfigListInParam(InDTO dto);

	/**
	 * queryPriorityConfigList 方法-出参参数
	 */
	public StandardOutDTO queryPriorityConfigListOutParam(Map<String, Object> outParam);

	/**
	 * removeAreaPriorityConfig 方法-入参参数
	 */
	public Map<String, Object> removeAreaPriorityConfigInParam(InDTO dto);

	/**
	 * removeAreaPriorityConfig 方法-出参参数
	 */
	public StandardOutDTO removeAreaPriorityConfigOutParam();

	/**
	 * removeChoiceConfig 方法-入参参数
	 */
	public Map<String, Object> removeChoiceConfigInParam(InDTO dto);

	/**
	 * removeChoiceConfig 方法-出参参数
	 */
	public StandardOutDTO removeChoiceConfigOutParam();

	/**
	 * removeCustGroupPriorityConfig 方法-入参参数
	 */
	public Map<String, Object> removeCustGroupPriorityConfigInParam(InDTO dto);

	/**
	 * removeCustGroupPriorityConfig 方法-出参参数
	 */
	public StandardOutDTO removeCustGroupPriorityConfigOutParam();

	/**
	 * saveAreaPriorityConfig 方法-入参参数
	 */
	public Map<String, Object> saveAreaPriorityConfigInParam(InDTO dto);

	/**
	 * saveAreaPriorityConfig 方法-出参参数
	 */
	public StandardOutDTO saveAreaPriorityConfigOutParam();

	/**
	 * saveChoiceConfig 方法-入参参数
	 */
	public Map<String, Object> saveChoiceConfigInParam(InDTO dto);

	/**
	 * saveChoiceConfig 方法-出参参数
	 */
	public StandardOutDTO saveChoiceConfigOutParam();

	/**
	 * saveCustGroupPriorityConfig 方法-入参参数
	 */
	public Map<String, Object> saveCustGroupPriorityConfigInParam(InDTO dto);

	/**
	 * saveCustGroupPriorityConfig 方法-出参参数
	 */
	public StandardOutDTO saveCustGroupPriorityConfigOutParam();

	/**
	 * updateChoiceConfig 方法-入参参数
	 */
	public Map<String, Object> updateChoiceConfigInParam(InDTO dto);

	/**
	 * updateChoiceConfig 方法-出参参数
	 */
	public StandardOutDTO updateChoiceConfigOutParam();
}
