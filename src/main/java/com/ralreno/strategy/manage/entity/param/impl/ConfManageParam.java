/*
 * Converts priority and choice configuration requests between the upper-snake body of an InDTO and
 * the camel-case maps the entity layer takes, then wraps entity results back into a
 * StandardOutDTO. Each operation has an in-param method that picks the needed keys from the
 * request body and an out-param method that renames result rows and places them in an MBean. The
 * list helpers and outDTO are shared by several operations, and several in-param methods reuse
 * others so that query, save and remove filter on the same keys.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.SequenceUtil;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.param.inter.IConfManageParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfManageParam implements IConfManageParam {

    /**
     * Copies only REGION_CODE as regionCode; other body keys are dropped, and a missing key yields
     * a null value.
     */
    @Override
    public Map<String, Object> queryAreaPriorityConfigListInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("regionCode", basic.get("REGION_CODE"));
        return outMap;
    }

    @Override
    public StandardOutDTO queryAreaPriorityConfigListOutParam(Map<String, Object> outParam) {
        MBean outBean = new MBean();
        outBean.setBody("AREA_PRIORITY_CONFIG_LIST", areaPriorityListOutParam(outParam));
        return outDTO(outBean);
    }

    @Override
    public Map<String, Object> queryChoiceConfigListInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("choiceType", basic.get("CHOICE_TYPE"));
        return outMap;
    }

    /**
     * The unchecked cast expects choiceConfigList to hold a list of maps; when objectIsNull
     * reports it absent, an empty list is still set, so the response always has
     * CHOICE_CONFIG_LIST.
     */
    @Override
    public StandardOutDTO queryChoiceConfigListOutParam(Map<String, Object> outParam) {
        List<Map<String, Object>> outList = new ArrayList<>();
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("choiceConfigList");
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> choiceMap = new HashMap<>();
                choiceMap.put("CHOICE_ID", basic.get("choiceId"));
                choiceMap.put("CHOICE_NAME", basic.get("choiceName"));
                choiceMap.put("CHOICE_TYPE", basic.get("choiceType"));
                choiceMap.put("CHOICE_VALUE", basic.get("choiceValue"));
                outList.add(choiceMap);
            }
        }
        MBean outBean = new MBean();
        outBean.setBody("CHOICE_CONFIG_LIST", outList);
        return outDTO(outBean);
    }

    @Override
    public Map<String, Object> queryCustGroupPriorityConfigListInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("custGroupId", basic.get("CUST_GROUP_ID"));
        return outMap;
    }

    @Override
    public StandardOutDTO queryCustGroupPriorityConfigListOutParam(Map<String, Object> outParam) {
        MBean outBean = new MBean();
        outBean.setBody("CUST_GROUP_PRIORITY_CONFIG_LIST", custGroupPriorityListOutParam(outParam));
        return outDTO(outBean);
    }

    /**
     * Merges the area and customer-group filters into one map; the keys regionCode and custGroupId
     * differ, so neither overwrites the other.
     */
    @Override
    public Map<String, Object> queryPriorityConfigListInParam(InDTO dto) {
        Map<String, Object> outMap = queryAreaPriorityConfigListInParam(dto);
        outMap.putAll(queryCustGroupPriorityConfigListInParam(dto));
        return outMap;
    }

    /**
     * Fills both lists from the same result map, so the entity must return areaPriorityConfigList
     * and custGroupPriorityConfigList together for both to be non-empty.
     */
    @Override
    public StandardOutDTO queryPriorityConfigListOutParam(Map<String, Object> outParam) {
        MBean outBean = new MBean();
        outBean.setBody("AREA_PRIORITY_CONFIG_LIST", areaPriorityListOutParam(outParam));
        outBean.setBody("CUST_GROUP_PRIORITY_CONFIG_LIST", custGroupPriorityListOutParam(outParam));
        return outDTO(outBean);
    }

    /**
     * Reuses the query filter, so a delete matches on exactly the regionCode a list query would.
     */
    @Override
    public Map<String, Object> removeAreaPriorityConfigInParam(InDTO dto) {
        return queryAreaPriorityConfigListInParam(dto);
    }

    /**
     * Write and delete operations answer with an empty MBean; success is signalled only by the
     * absence of an error.
     */
    @Override
    public StandardOutDTO removeAreaPriorityConfigOutParam() {
        return outDTO(new MBean());
    }

    @Override
    public Map<String, Object> removeChoiceConfigInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("choiceId", basic.get("CHOICE_ID"));
        return outMap;
    }

    @Override
    public StandardOutDTO removeChoiceConfigOutParam() {
        return outDTO(new MBean());
    }

    @Override
    public Map<String, Object> removeCustGroupPriorityConfigInParam(InDTO dto) {
        return queryCustGroupPriorityConfigListInParam(dto);
    }

    @Override
    public StandardOutDTO removeCustGroupPriorityConfigOutParam() {
        return outDTO(new MBean());
    }

    /**
     * Adds priority on top of the regionCode filter, giving the pair the entity stores for one
     * region.
     */
    @Override
    public Map<String, Object> saveAreaPriorityConfigInParam(InDTO dto) {
        Map<String, Object> outMap = queryAreaPriorityConfigListInParam(dto);
        outMap.put("priority", dto.getMbean().getBody().get("PRIORITY"));
        return outMap;
    }

    @Override
    public StandardOutDTO saveAreaPriorityConfigOutParam() {
        return outDTO(new MBean());
    }

    /**
     * Builds the map from the update converter first and then overwrites choiceId with a fresh
     * sequence value, so any CHOICE_ID the client sent is discarded; swapping the two steps would
     * keep the client's id.
     */
    @Override
    public Map<String, Object> saveChoiceConfigInParam(InDTO dto) {
        Map<String, Object> outMap = updateChoiceConfigInParam(dto);
        outMap.put("choiceId", SequenceUtil.getSequence());
        return outMap;
    }

    @Override
    public StandardOutDTO saveChoiceConfigOutParam() {
        return outDTO(new MBean());
    }

    @Override
    public Map<String, Object> saveCustGroupPriorityConfigInParam(InDTO dto) {
        Map<String, Object> outMap = queryCustGroupPriorityConfigListInParam(dto);
        outMap.put("priority", dto.getMbean().getBody().get("PRIORITY"));
        return outMap;
    }

    @Override
    public StandardOutDTO saveCustGroupPriorityConfigOutParam() {
        return outDTO(new MBean());
    }

    /**
     * Also serves as the base of saveChoiceConfigInParam, so a key added here reaches both update
     * and save.
     */
    @Override
    public Map<String, Object> updateChoiceConfigInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("choiceId", basic.get("CHOICE_ID"));
        outMap.put("choiceName", basic.get("CHOICE_NAME"));
        outMap.put("choiceType", basic.get("CHOICE_TYPE"));
        outMap.put("choiceValue", basic.get("CHOICE_VALUE"));
        return outMap;
    }

    @Override
    public StandardOutDTO updateChoiceConfigOutParam() {
        return outDTO(new MBean());
    }

    /**
     * Maps each result row to REGION_CODE and PRIORITY only; for example a row {regionCode A1,
     * priority 3, other x} becomes {REGION_CODE A1, PRIORITY 3}. An absent list gives an empty
     * list, not null.
     */
    protected List<Map<String, Object>> areaPriorityListOutParam(Map<String, Object> outParam) {
        List<Map<String, Object>> outList = new ArrayList<>();
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("areaPriorityConfigList");
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> priorityMap = new HashMap<>();
                priorityMap.put("REGION_CODE", basic.get("regionCode"));
                priorityMap.put("PRIORITY", basic.get("priority"));
                outList.add(priorityMap);
            }
        }
        return outList;
    }

    /**
     * Same shape as the area helper but keyed by custGroupId, read from
     * custGroupPriorityConfigList.
     */
    protected List<Map<String, Object>> custGroupPriorityListOutParam(Map<String, Object> outParam) {
        List<Map<String, Object>> outList = new ArrayList<>();
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("custGroupPriorityConfigList");
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> priorityMap = new HashMap<>();
                priorityMap.put("CUST_GROUP_ID", basic.get("custGroupId"));
                priorityMap.put("PRIORITY", basic.get("priority"));
                outList.add(priorityMap);
            }
        }
        return outList;
    }

    /**
     * Single place where every out-param method wraps its MBean, so a change to the response
     * envelope belongs here.
     */
    protected StandardOutDTO outDTO(MBean outBean) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }
}
