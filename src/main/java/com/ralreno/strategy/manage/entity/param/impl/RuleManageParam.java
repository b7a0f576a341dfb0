/*
 * Converts between the request and response bodies of a rule-management service and the parameter
 * maps its service layer works with. Operations come in pairs: an InParam method reads
 * upper-snake-case keys from the incoming MBean body and builds a new camelCase map, and an
 * OutParam method takes the camelCase result and wraps upper-snake-case rows in a fresh MBean
 * inside a StandardOutDTO. The class has no fields, so no state passes between calls and the pairs
 * can run in any order; the only link between the two sides is the key names each expects. Saving
 * global strategy config combines two protected helpers, one for the parameter rows and one for
 * the rule identifiers.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.param.inter.IRuleManageParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method builds new maps and lists and never keeps them, so one instance can be shared
 * between requests without data carrying over.
 */
public class RuleManageParam implements IRuleManageParam {
	/**
	 * A missing body key just becomes a null value, because HashMap accepts nulls; nothing here
	 * checks that RULE_ID or the other ids are present.
	 */
	public Map<String, Object> queryGlobalStrategyConfigListInParam(InDTO inDTO) {
		MBean inBean = inDTO.getMbean();
		Map<String, Object> inMap = inBean.getBody();
		Map<String, Object> outMap = new HashMap<String, Object>();
		
		outMap.put("ruleId", inMap.get("RULE_ID"));
		outMap.put("ruleDetailId", inMap.get("RULE_DETAIL_ID"));
		outMap.put("channelId", inMap.get("CHANNEL_ID"));
		// The list type is fixed to the same constant whatever the request contains.
		outMap.put("queryListType", Const.QUERY_LIST_TYPE_GSC);
		
		return outMap;
	}

	@SuppressWarnings("unchecked")
	public StandardOutDTO queryGlobalStrategyConfigListOutParam(Map<String, Object> outParam) {
		// The unchecked cast assumes the service stored a List of maps under
		// "globalStrategyConfigList"; any other object there fails with ClassCastException on this
		// line.
		List<Map<String, Object>> inList = (List<Map<String, Object>>)outParam.get("globalStrategyConfigList");
		List<Map<String, Object>> outList = new ArrayList<Map<String, Object>>();
		// When CommonUtils.objectIsNull reports the list absent, the loop is skipped and the
		// response still carries GLOBAL_STRATEGY_CONFIG_LIST as an empty list rather than omitting
		// it.
		if(!(CommonUtils.objectIsNull(inList))) {
			for(Map<String, Object> inMap:inList) {
				// Each row is re-keyed to upper-snake-case, and only these six fields reach the
				// client; any other key in the service row is dropped.
				Map<String, Object> noDisturbMap = new HashMap<String, Object>();
				noDisturbMap.put("RULE_PAR_DESC", inMap.get("ruleParDesc"));
				noDisturbMap.put("RULE_PAR_CODE", inMap.get("ruleParCode"));
				noDisturbMap.put("RULE_PAR_NAME", inMap.get("ruleParName"));
				noDisturbMap.put("RULE_PAR_VALUE", inMap.get("ruleParValue"));
				noDisturbMap.put("BATCH_NO", inMap.get("batchNo"));
				noDisturbMap.put("RULE_DETAIL_ID", inMap.get("ruleDetailId"));
				outList.add(noDisturbMap);
			}
		}
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("GLOBAL_STRATEGY_CONFIG_LIST", outList);
		
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean bean = new MBean();
		bean.setBody(outMap);
		standardOutDTO.setBean(bean);
		
		return standardOutDTO;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> queryRuleDetailByDetailIdInParam(
			InDTO inDTO) {
		// No null check on the body, and a missing RULE_DETAIL_ID is passed on as a null
		// ruleDetailId.
		Map<String, Object> body = inDTO.getMbean().getBody();
		Map<String, Object> inParam = new HashMap<String, Object>();
		
		inParam.put("ruleDetailId", body.get("RULE_DETAIL_ID"));
		
		return inParam;
	}

	@SuppressWarnings("unchecked")
	public StandardOutDTO queryRuleDetailByDetailIdOutParam(
			Map<String, Object> inMap) {
		List<Map<String, Object>> ruleDetail = (List<Map<String, Object>>)inMap.get("ruleDetail");
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		// Ends up holding the type of the last row read; for example, rows typed A then B give B.
		// With no rows it stays the empty string, and a last row without ruleDetailType leaves it
		// null.
		String ruleDetailType = "";
		if(!CommonUtils.objectIsNull(ruleDetail)) {
			for(Map<String, Object> map:ruleDetail) {
				// The cast needs the value to be a String or null; any other type throws
				// ClassCastException.
				ruleDetailType = (String)map.get("ruleDetailType");
				Map<String, Object> param = new HashMap<String, Object>();
				// Unlike the global config list, these rows carry no RULE_DETAIL_ID, since every
				// row belongs to the one detail that was asked for.
				param.put("RULE_PAR_CODE", map.get("ruleParCode"));
				param.put("RULE_PAR_NAME", map.get("ruleParName"));
				param.put("RULE_PAR_VALUE", map.get("ruleParValue"));
				param.put("RULE_PAR_DESC", map.get("ruleParDesc"));
				param.put("BATCH_NO", map.get("batchNo"));
				params.add(param);
			}
		}
		MBean bean = new MBean();
		bean.setBody("RULE_DETAIL_TYPE", ruleDetailType);
		bean.setBody("PARAMS", params);
		
		StandardOutDTO outDTO = new StandardOutDTO();
		outDTO.setBean(bean);
		
		return outDTO;
	}

	public Map<String, Object> removeGlobalStrategyConfigInParam(InDTO inDTO) {
		MBean inMbean = inDTO.getMbean();
		Map<String, Object> inMap = inMbean.getBody();
		Map<String, Object> outMap = new HashMap<String, Object>();
		
		// Both keys are copied as they are; a request missing either one yields a null entry
		// rather than an error.
		outMap.put("batchNo", inMap.get("BATCH_NO"));
		outMap.put("ruleDetailId", inMap.get("RULE_DETAIL_ID"));
		
		System.out.println(outMap);
		
		return outMap;
	}

	/**
	 * The reply holds an empty MBean, so nothing from the removal result is sent back to the
	 * caller.
	 */
	public StandardOutDTO removeGlobalStrategyConfigOutParam() {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean mbean = new MBean();
		standardOutDTO.setBean(mbean);
		return standardOutDTO;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> removeRuleDetailByDetailIdInParam(
			InDTO inDTO) {
		MBean bean = inDTO.getMbean();
		Map<String, Object> body = bean.getBody();
		Map<String, Object> inParam = new HashMap<String, Object>();
		
		inParam.put("ruleDetailId", body.get("RULE_DETAIL_ID"));
		
		return inParam;
	}

	public StandardOutDTO removeRuleDetailByDetailIdOutParam() {
		MBean bean = new MBean();
		StandardOutDTO outDTO = new StandardOutDTO();
		outDTO.setBean(bean);
		
		return outDTO;
	}

	/**
	 * Both helpers read the same request MBean: the rows come from the PARAMS list and the rule
	 * identifiers from the top-level body, giving a two-entry map keyed "params" and
	 * "globalStrategyMap".
	 */
	public Map<String, Object> saveGlobalStrategyConfigInParam(InDTO inDTO) {
		List<Map<String, Object>> params  = globalStrategyConfigInParam(inDTO);
		Map<String, Object> globalStrategyMap = globalStrategyCongfigMapInparam(inDTO);
		
		Map<String, Object> outMap = new HashMap<String, Object>();
		
		outMap.put("params", params);
		outMap.put("globalStrategyMap", globalStrategyMap);
		
		return outMap;
	}

	public StandardOutDTO saveGlobalStrategyConfigOutParam() {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean mbean = new MBean();
		standardOutDTO.setBean(mbean);
		return standardOutDTO;
	}
	
	/**
	 * Converts the customer-group, event and channel lists and the nested rule detail. Each list
	 * key is always present, empty when its input is absent, so consumers can iterate without null
	 * checks. When RULE_DETAIL_INFO is absent, ruleDetailInfo is an empty map with no "params" key
	 * at all.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> saveRuleDetailByCustGroupInParam(
			InDTO inDTO) {
		MBean bean = inDTO.getMbean();
		Map<String, Object> body = bean.getBody();
		
		Map<String, Object> inParam = new HashMap<String, Object>();
		
		List<Map<String, Object>> custGroupList = (List<Map<String, Object>>)body.get("CUST_GROUP_LIST");
		List<Map<String, Object>> eventList = (List<Map<String, Object>>)body.get("EVENT_LIST");
		List<Map<String, Object>> channelList = (List<Map<String, Object>>)body.get("CHANNEL_LIST");
		Map<String, Object> ruleDetail = (Map<String, Object>)body.get("RULE_DETAIL_INFO");
		
		List<Map<String, Object>> addCustGroup = new ArrayList<Map<String,Object>>();
		List<Map<String, Object>> addChannel = new ArrayList<Map<String,Object>>();
		List<Map<String, Object>> addEvent = new ArrayList<Map<String, Object>>();
		
		Map<String, Object> addRuleDetail = new HashMap<String, Object>();
		
		if(!CommonUtils.objectIsNull(custGroupList)) {
			for(Map<String, Object> map:custGroupList) {
				Map<String, Object> custGroup = new HashMap<String, Object>();
				// REL_ID is copied as relId next to the group id; a missing REL_ID becomes null.
				custGroup.put("relId", map.get("REL_ID"));
				custGroup.put("custGroupId", map.get("CUST_GROUP_ID"));
				addCustGroup.add(custGroup);
			}
		}
		inParam.put("custGroupList", addCustGroup);
		
		if(!CommonUtils.objectIsNull(eventList)) {
			for(Map<String, Object> map:eventList) {
				Map<String, Object> event = new HashMap<String, Object>();
				event.put("eventId", map.get("EVENT_ID"));
				addEvent.add(event);
			}
		}
		inParam.put("eventList", addEvent);
		
		if(!CommonUtils.objectIsNull(channelList)) {
			for(Map<String, Object> map:channelList) {
				Map<String, Object> channel = new HashMap<String, Object>();
				channel.put("channelId", map.get("CHANNEL_ID"));
				addChannel.add(channel);
			}
		}
		inParam.put("channelList", addChannel);
		
		if(!CommonUtils.objectIsNull(ruleDetail)) {
			addRuleDetail.put("ruleId", ruleDetail.get("RULE_ID"));
			addRuleDetail.put("ruleDetailId", ruleDetail.get("RULE_DETAIL_ID"));
			addRuleDetail.put("ruleDetailType", ruleDetail.get("RULE_DETAIL_TYPE"));
			// Nested parameters here keep BATCH_NO, unlike globalStrategyListInparam, which drops
			// it.
			List<Map<String, Object>> params = (List<Map<String, Object>>)ruleDetail.get("PARAMS");
			List<Map<String, Object>> newParams = new ArrayList<Map<String,Object>>();
			if(!CommonUtils.objectIsNull(params)) {
				for(Map<String, Object> map:params) {
					Map<String, Object> param = new HashMap<String, Object>();
					param.put("ruleParCode", map.get("RULE_PAR_CODE"));
					param.put("ruleParName", map.get("RULE_PAR_NAME"));
					param.put("ruleParValue", map.get("RULE_PAR_VALUE"));
					param.put("ruleParDesc", map.get("RULE_PAR_DESC"));
					param.put("batchNo", map.get("BATCH_NO"));
					newParams.add(param);
				}
			}
			addRuleDetail.put("params", newParams);
		}
		inParam.put("ruleDetailInfo", addRuleDetail);
		
		return inParam;
	}
	
	/**
	 * Same conversion as saveRuleDetailByCustGroupInParam, but with no event list, so the result
	 * has no "eventList" key.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> saveRuleDetailByCustGroupAndChannelInParam(
			InDTO inDTO) {
		MBean bean = inDTO.getMbean();
		Map<String, Object> body = bean.getBody();
		
		Map<String, Object> inParam = new HashMap<String, Object>();
		
		List<Map<String, Object>> custGroupList = (List<Map<String, Object>>)body.get("CUST_GROUP_LIST");
		List<Map<String, Object>> channelList = (List<Map<String, Object>>)body.get("CHANNEL_LIST");
		Map<String, Object> ruleDetail = (Map<String, Object>)body.get("RULE_DETAIL_INFO");
		
		List<Map<String, Object>> addCustGroup = new ArrayList<Map<String,Object>>();
		List<Map<String, Object>> addChannel = new ArrayList<Map<String,Object>>();
		Map<String, Object> addRuleDetail = new HashMap<String, Object>();
		
		if(!CommonUtils.objectIsNull(custGroupList)) {
			for(Map<String, Object> map:custGroupList) {
				Map<String, Object> custGroup = new HashMap<String, Object>();
				custGroup.put("relId", map.get("REL_ID"));
				custGroup.put("custGroupId", map.get("CUST_GROUP_ID"));
				addCustGroup.add(custGroup);
			}
		}
		inParam.put("custGroupList", addCustGroup);
		
		if(!CommonUtils.objectIsNull(channelList)) {
			for(Map<String, Object> map:channelList) {
				Map<String, Object> channel = new HashMap<String, Object>();
				channel.put("channelId", map.get("CHANNEL_ID"));
				addChannel.add(channel);
			}
		}
		inParam.put("channelList", addChannel);
		
		if(!CommonUtils.objectIsNull(ruleDetail)) {
			addRuleDetail.put("ruleId", ruleDetail.get("RULE_ID"));
			addRuleDetail.put("ruleDetailId", ruleDetail.get("RULE_DETAIL_ID"));
			addRuleDetail.put("ruleDetailType", ruleDetail.get("RULE_DETAIL_TYPE"));
			List<Map<String, Object>> params = (List<Map<String, Object>>)ruleDetail.get("PARAMS");
			List<Map<String, Object>> newParams = new ArrayList<Map<String,Object>>();
			if(!CommonUtils.objectIsNull(params)) {
				for(Map<String, Object> map:params) {
					Map<String, Object> param = new HashMap<String, Object>();
					param.put("ruleParCode", map.get("RULE_PAR_CODE"));
					param.put("ruleParName", map.get("RULE_PAR_NAME"));
					param.put("ruleParValue", map.get("RULE_PAR_VALUE"));
					param.put("ruleParDesc", map.get("RULE_PAR_DESC"));
					param.put("batchNo", map.get("BATCH_NO"));
					newParams.add(param);
				}
			}
			addRuleDetail.put("params", newParams);
		}
		inParam.put("ruleDetailInfo", addRuleDetail);
		
		return inParam;
	}

	@SuppressWarnings("unchecked")
	public StandardOutDTO saveRuleDetailByCustGroupAndChannelOutParam(
			Map<String, Object> outParam) {
		MBean outBean = new MBean();
		// Rows are read from "outList"; when it is absent the response carries OUT_LIST as an
		// empty list.
		List<Map<String, Object>> outList = (List<Map<String, Object>>)outParam.get("outList");
		List<Map<String, Object>> newOutList = new ArrayList<Map<String,Object>>();
		if(!CommonUtils.objectIsNull(outList)) {
			for(Map<String, Object> map:outList) {
				// Each row pairs the customer group and channel with their two relation ids, the
				// event, the rule and the rule detail; keys missing from a service row become null
				// values here.
				Map<String, Object> m = new HashMap<String, Object>();
				m.put("CUST_GROUP_ID", map.get("custGroupId"));
				m.put("MARKET_CASE_CUST_GROUP_REL_ID", map.get("marketCaseCustGroupRelId"));
				m.put("CUST_GROUP_CHANNEL_REL_ID", map.get("custGroupChannelRelId"));
				m.put("EVENT_ID", map.get("eventId"));
				m.put("CHANNEL_ID", map.get("channelId"));
				m.put("RULE_ID", map.get("ruleId"));
				m.put("RULE_DETAIL_ID", map.get("ruleDetailId"));
				newOutList.add(m);
			}
		}
		outBean.setBody("OUT_LIST", newOutList);
		
		StandardOutDTO outDTO = new StandardOutDTO();
		outDTO.setBean(outBean);
		
		return outDTO;
	}

	public Map<String, Object> updateNoDisturbConfigInParam(InDTO inDTO) {
		return null;
	}

	public StandardOutDTO updateNoDisturbConfigOutParam() {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean mbean = new MBean();
		standardOutDTO.setBean(mbean);
		return standardOutDTO;
	}

	public Map<String, Object> updateShortMsgMoveTrafficInParam(InDTO inDTO) {
		return null;
	}

	public StandardOutDTO updateShortMsgMoveTrafficOutParam() {
		return null;
	}

	public Map<String, Object> updateTouchCountConfigInParam(InDTO inDTO) {
		return null;
	}

	public StandardOutDTO updateTouchCountConfigOutParam() {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean mbean = new MBean();
		standardOutDTO.setBean(mbean);
		return standardOutDTO;
	}

	public Map<String, Object> updateTouchTimeConfigInParam(InDTO inDTO) {
		return null;
	}

	public StandardOutDTO updateTouchTimeConfigOutParam() {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		MBean mbean = new MBean();
		standardOutDTO.setBean(mbean);
		return standardOutDTO;
	}

	/**
	 * getBodyList reads the list stored in the body under PARAMS, so the rows sit beside RULE_ID
	 * and the other top-level fields rather than nested in them.
	 */
	@SuppressWarnings("unchecked")
	protected List<Map<String, Object>> globalStrategyConfigInParam(InDTO inDTO) {
		MBean inBean = inDTO.getMbean();
		List<Map<String, Object>> globalStrategyList = inBean.getBodyList("PARAMS");
		List<Map<String, Object>> globalStrategyNewList =  globalStrategyListInparam(globalStrategyList);
		
		return globalStrategyNewList;
	}

	/**
	 * Reads only the top-level body, so RULE_ID, RULE_DETAIL_ID and RULE_DETAIL_TYPE must sit
	 * beside PARAMS and not inside a nested RULE_DETAIL_INFO map as the customer-group save
	 * expects.
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, Object> globalStrategyCongfigMapInparam(InDTO inDTO) {
		MBean inbean = inDTO.getMbean();
		Map<String, Object> globalStrategyMap = inbean.getBody();
		Map<String, Object> globalStrategyBasicMap = new HashMap<String, Object>();
		globalStrategyBasicMap.put("ruleId", globalStrategyMap.get("RULE_ID"));
		globalStrategyBasicMap.put("ruleDetailId", globalStrategyMap.get("RULE_DETAIL_ID"));
		globalStrategyBasicMap.put("ruleDetailType", globalStrategyMap.get("RULE_DETAIL_TYPE"));
		return globalStrategyBasicMap;
	}

	/**
	 * A null or absent list yields an empty list, never null. Only four fields are copied per row:
	 * BATCH_NO is not carried over, so saved global parameters never include a batchNo.
	 */
	protected List<Map<String, Object>> globalStrategyListInparam(List<Map<String, Object>> globalStrategyList) {
		List<Map<String, Object>> globalStrategyNewList = new ArrayList<Map<String,Object>>();
		if(!CommonUtils.objectIsNull(globalStrategyList)) {
			for(Map<String, Object> globalStrategyMap:globalStrategyList) {
				Map<String, Object> globalStrategyNewMap = new HashMap<String, Object>();
				globalStrategyNewMap.put("ruleParCode", globalStrategyMap.get("RULE_PAR_CODE"));
				globalStrategyNewMap.put("ruleParName", globalStrategyMap.get("RULE_PAR_NAME"));
				globalStrategyNewMap.put("ruleParValue", globalStrategyMap.get("RULE_PAR_VALUE"));
				globalStrategyNewMap.put("ruleParDesc", globalStrategyMap.get("RULE_PAR_DESC"));
				globalStrategyNewList.add(globalStrategyNewMap);
			}
		}
		
		return globalStrategyNewList;
	}
}
