/*
 * Declares the converters for rule management, covering global strategy configs, rule details and
 * the no-disturb, touch count, touch time and short-message traffic settings. Each in-param method
 * turns an InDTO into an entity parameter map; out-param methods without arguments build a
 * response with no entity data.
 */
package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 规则管理参数转换
 */
public interface IRuleManageParam {

	Map<String, Object> queryGlobalStrategyConfigListInParam(InDTO inDTO);

	StandardOutDTO queryGlobalStrategyConfigListOutParam(Map<String, Object> outParam);

	Map<String, Object> queryRuleDetailByDetailIdInParam(InDTO inDTO);

	StandardOutDTO queryRuleDetailByDetailIdOutParam(Map<String, Object> inMap);

	Map<String, Object> removeGlobalStrategyConfigInParam(InDTO inDTO);

	StandardOutDTO removeGlobalStrategyConfigOutParam();

	Map<String, Object> removeRuleDetailByDetailIdInParam(InDTO inDTO);

	StandardOutDTO removeRuleDetailByDetailIdOutParam();

	Map<String, Object> saveGlobalStrategyConfigInParam(InDTO inDTO);

	StandardOutDTO saveGlobalStrategyConfigOutParam();

	/**
	 * Only the customer-group-and-channel save declares an out-param converter here, and it takes
	 * the entity result map.
	 */
	Map<String, Object> saveRuleDetailByCustGroupInParam(InDTO inDTO);

	Map<String, Object> saveRuleDetailByCustGroupAndChannelInParam(InDTO inDTO);

	StandardOutDTO saveRuleDetailByCustGroupAndChannelOutParam(Map<String, Object> outParam);

	Map<String, Object> updateNoDisturbConfigInParam(InDTO inDTO);

	StandardOutDTO updateNoDisturbConfigOutParam();

	Map<String, Object> updateShortMsgMoveTrafficInParam(InDTO inDTO);

	StandardOutDTO updateShortMsgMoveTrafficOutParam();

	Map<String, Object> updateTouchCountConfigInParam(InDTO inDTO);

	StandardOutDTO updateTouchCountConfigOutParam();

	Map<String, Object> updateTouchTimeConfigInParam(InDTO inDTO);

	StandardOutDTO updateTouchTimeConfigOutParam();
}
