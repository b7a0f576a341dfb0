/*
 * Translates market case data between the upper-case, underscore-keyed maps carried in an MBean
 * request or response body and camel-case maps, extending MarketCaseManageParam and overriding
 * some of its conversions. Inbound methods read inDTO.getMbean().getBody() and return plain maps.
 * Outbound methods take a camel-case result map and wrap a new upper-case map as the body of a new
 * MBean inside a StandardOutDTO. The save path builds a nested tree of detail, channels,
 * positions, content and rules through a chain of small per-level helpers, while the detail reply
 * is rebuilt from flat channel, content-detail and rule-detail lists. The class declares no
 * fields, so each call works only on its arguments and the maps it creates.
 */
package com.ralreno.strategy.manage.entity.param.impl.extend;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.common.utils.DateUtil;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.param.impl.MarketCaseManageParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketCaseManageParamExt extends MarketCaseManageParam {
    /**
     * Wraps the request's MARKET_CASE_ID under the single key marketCaseId; if the body lacks it,
     * the map still holds the key, with a null value.
     */
    public Map<String, Object> marketCaseIdInParam(InDTO inDTO) {
        MBean mbean = inDTO.getMbean();
        Map<String, Object> marketCaseId = mbean.getBody();
        Map<String, Object> marketCaseIdMap = new HashMap<>();
        marketCaseIdMap.put("marketCaseId", marketCaseId.get("MARKET_CASE_ID"));
        return marketCaseIdMap;
    }

    /**
     * Each part reads its own camel-case key from the same outParam map: the basic map through the
     * parent class, then custGroupList, channelList, contentDetailList and ruleDetailList. The
     * four list helpers below loop without a null check, so all four lists must be present or a
     * NullPointerException is thrown.
     */
    public StandardOutDTO marketCaseDetailOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        Map<String, Object> marketCaseBasicMap = super.marketCaseBasicMapOutParam(outParam);
        List<Map<String, Object>> custGoupNewList = custGroupNewListOutParam(outParam);
        List<Map<String, Object>> channelList = channelNewListOutParam(outParam);
        List<Map<String, Object>> contentDetailList = contentDetailNewListOutParam(outParam);
        List<Map<String, Object>> ruleDetailList = ruleDetailNewListOutParam(outParam);
        standardOutDTO = MarketCaseOutParam(marketCaseBasicMap, custGoupNewList, channelList, contentDetailList, ruleDetailList);
        return standardOutDTO;
    }

    /**
     * Copies the list query's filter, paging and sorting fields one for one; a key missing from
     * the body becomes a null value rather than an absent key, so the consumer sees the same set
     * of keys on every call.
     */
    public Map<String, Object> marketCaseListInParam(InDTO inDTO) {
        MBean inBean = inDTO.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("keyWords", basic.get("KEY_WORDS"));
        outMap.put("marketCaseType", basic.get("MARKET_CASE_TYPE"));
        outMap.put("busiType", basic.get("BUSI_TYPE"));
        outMap.put("position", basic.get("POSITION_ID"));
        outMap.put("statusCode", basic.get("STATUS_CODE"));
        outMap.put("regionCode", basic.get("REGION_CODE"));
        // Keys must match the consumer's spelling exactly: this reads SORT_FLAG and writes
        // sortFalg, and below it reads IS_Sort, so renaming one side alone makes the value arrive
        // as null.
        outMap.put("sortFalg", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        // Set here instead of being read from the body, so a request cannot change the list type.
        outMap.put("queryListType", Const.QUERY_LIST_TYPE_MC);
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));
        outMap.put("isPage", basic.get("IS_PAGE"));
        outMap.put("isSort", basic.get("IS_Sort"));
        outMap.put("loginNo", basic.get("LOGIN_NO"));
        return outMap;
    }

    /**
     * Renames each row of marketCaseList back to upper-case keys, keeping list order; the list
     * must be present, as the loop has no null check. Only the eleven fields listed are carried
     * over, and any other key in a row is dropped.
     */
    public StandardOutDTO marketCaseListOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        // Unchecked cast: a value of another type under marketCaseList fails with
        // ClassCastException only when the loop reads it.
        List<Map<String, Object>> inList = (List<Map<String, Object>>) outParam.get("marketCaseList");
        List<Map<String, Object>> marketCaseNewList = new ArrayList<>();
        Map<String, Object> outMap = new HashMap<>();
        for (Map<String, Object> basic : inList) {
            Map<String, Object> noMap = new HashMap<>();
            noMap.put("MARKET_CASE_NAME", basic.get("marketCaseName"));
            noMap.put("MARKET_CASE_TYPE", basic.get("marketCaseType"));
            noMap.put("MARKET_CASE_TYPE_NAME", basic.get("marketCaseTypeName"));
            noMap.put("MARKET_CASE_BUSI_TYPE", basic.get("marketCaseBusiType"));
            noMap.put("MARKET_CASE_BUSI_TYPE_NAME", basic.get("marketCaseBusiTypeName"));
            noMap.put("REGION_CODE", basic.get("regionCode"));
            noMap.put("CHANNEL_TYPE", basic.get("channelType"));
            noMap.put("POSITION_ID", basic.get("position"));
            noMap.put("STATUS_CODE", basic.get("statusCode"));
            noMap.put("OPER_NO", basic.get("operNo"));
            noMap.put("OPER_TIME", basic.get("operTime"));
            marketCaseNewList.add(noMap);
        }
        outMap.put("MARKET_CASE_LIST", marketCaseNewList);
        // Paging values fall back to 0 and QUERY_ID to an empty string when the service left them
        // out, so these four reply keys are never null; for example, a result map with no
        // totalRecordCount gives TOTAL_RECORD_COUNT 0.
        outMap.put("CURRENT_PAGE_CODE", outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT", outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT", outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    /**
     * Builds the save request from three separate reads of the same body and combines them under
     * marketCaseBasic, custGroupList and marketCaseDetail.
     */
    @Override
    public Map<String, Object> saveMarketCaseDetailInParam(InDTO inDTO) {
        // Calling through super runs the parent's basic-map conversion, not the override of
        // marketCaseBasicMapInParam further down in this class, so changes to that override do not
        // affect this path.
        Map<String, Object> marketCaseBasicMap = super.marketCaseBasicMapInParam(inDTO);
        // A missing CUST_GROUP_LIST yields an empty list here, whereas the detail read below needs
        // MARKET_CASE_DETAIL to be present.
        List<Map<String, Object>> custGoupNewList = custGroupNewListInParam(inDTO);
        Map<String, Object> marketCaseDetailMap = marketCaseDetailMapInParam(inDTO);
        Map<String, Object> outMap = marketCaseInParam(marketCaseBasicMap, custGoupNewList, marketCaseDetailMap);
        return outMap;
    }

    /**
     * Keeps only the position id of each entry; the list itself must not be null.
     * channelNewListInParam calls this for every channel.
     */
    @Override
    protected List<Map<String, Object>> positionNewListInParam(List<Map<String, Object>> positionList) {
        List<Map<String, Object>> positionNewList = new ArrayList<>();
        for (Map<String, Object> positionMap : positionList) {
            Map<String, Object> positionNewMap = new HashMap<>();
            positionNewMap.put("positionId", positionMap.get("POSITION_ID"));
            positionNewList.add(positionNewMap);
        }
        return positionNewList;
    }

    /**
     * Reverse of the method above, called by channelNewListOutParam; every channel in the result
     * must carry a positionList.
     */
    @Override
    protected List<Map<String, Object>> positionNewListOutParam(List<Map<String, Object>> positionList) {
        List<Map<String, Object>> positionNewList = new ArrayList<>();
        for (Map<String, Object> positionMap : positionList) {
            Map<String, Object> positionNewMap = new HashMap<>();
            positionNewMap.put("POSITION_ID", positionMap.get("positionId"));
            positionNewList.add(positionNewMap);
        }
        return positionNewList;
    }

    /**
     * Builds the nested detail tree: getChannelByDetail fills channelList in place, then the
     * detail's own top-level POSITION_LIST is added as positionList. MARKET_CASE_DETAIL must be
     * present, since a null detail fails on its first get.
     */
    protected Map<String, Object> marketCaseDetailMapInParam(InDTO inDTO) {
        MBean mbean = inDTO.getMbean();
        Map<String, Object> inParam = mbean.getBody();
        Map<String, Object> detail = (Map<String, Object>)inParam.get("MARKET_CASE_DETAIL");
        Map<String, Object> outDetail = new HashMap<>();
        getChannelByDetail(outDetail, detail);
        outDetail.put("positionList",getPositionByDetail(detail));
        return outDetail;
    }

    /**
     * Shared by the detail level and by each channel, since both hold their positions under
     * POSITION_LIST. When CommonUtils.objectIsNull flags the list, the loop is skipped and a new
     * empty list is returned, so the result is never null.
     */
    protected List<Map<String, Object>> getPositionByDetail(Map<String, Object> detail){
        List<Map<String, Object>> outPositionList = new ArrayList<>();
        List<Map<String, Object>> positionList = (List<Map<String, Object>>)detail.get("POSITION_LIST");
        if (!CommonUtils.objectIsNull(positionList)){
            for(Map<String, Object> position:positionList){
                outPositionList.add(getPositionByList(position));
            }
        }
        return outPositionList;
    }

    /**
     * Each position becomes positionId, contentInfo and ruleList, with the same shape whether it
     * sits on a channel or directly on the detail.
     */
    protected Map<String, Object> getPositionByList(Map<String, Object> position){
        Map<String, Object> outPosition = new HashMap<>();
        outPosition.put("positionId",position.get("POSITION_ID"));
        outPosition.put("contentInfo",getContentByPosition(position));
        outPosition.put("ruleList",getRuleByPosition(position));
        return outPosition;
    }

    /**
     * The result nests twice: a position's contentInfo is a map whose own contentInfo entry holds
     * the map with contentDetailList, so a reader walks
     * position.contentInfo.contentInfo.contentDetailList. CONTENT_INFO must be present on every
     * position, because the helper called here reads from it without a null check.
     */
    protected Map<String, Object> getContentByPosition(Map<String, Object> position){
        Map<String, Object> outContent = new HashMap<>();
        Map<String, Object> content = (Map<String, Object>)position.get("CONTENT_INFO");
        outContent.put("contentInfo",getContentDetailListByContent(content));
        return outContent;
    }

    /**
     * A missing or empty RULE_LIST gives an empty list, so every converted position carries a
     * ruleList.
     */
    protected List<Map<String, Object>> getRuleByPosition(Map<String, Object> position){
        List<Map<String,Object>> outRuleList = new ArrayList<>();
        List<Map<String, Object>> ruleList = (List<Map<String, Object>>)position.get("RULE_LIST");
        if (ruleList != null && ruleList.size() > 0){
            for (Map<String, Object> rule:ruleList){
                outRuleList.add(getRuleContentByList(rule));
            }
        }
        return outRuleList;
    }

    /**
     * ruleDetailList is always set, as an empty list when RULE_DETAIL_LIST is missing or empty,
     * while ruleType is copied as is and may be null.
     */
    protected Map<String,Object> getRuleContentByList(Map<String, Object> rule){
        Map<String, Object> outRule = new HashMap<>();
        List<Map<String, Object>> outRuleDetailList = new ArrayList<>();
        outRule.put("ruleType",rule.get("RULE_TYPE"));
        List<Map<String, Object>> ruleDetailList = (List<Map<String, Object>>)rule.get("RULE_DETAIL_LIST");
        if(ruleDetailList!=null && ruleDetailList.size()>0){
            for(Map<String, Object> ruleDetail:ruleDetailList){
                outRuleDetailList.add(getRuleDetailByList(ruleDetail));
            }
        }
        outRule.put("ruleDetailList",outRuleDetailList);
        return outRule;
    }

    /**
     * Renames the four rule parameter fields one for one; a missing field becomes a null value.
     */
    protected Map<String,Object> getRuleDetailByList(Map<String,Object> ruleDetail){
        Map<String, Object> outRuleDetail = new HashMap<>();
        outRuleDetail.put("ruleParValue",ruleDetail.get("RULE_PAR_VALUE"));
        outRuleDetail.put("ruleDetailType",ruleDetail.get("RULE_DETAIL_TYPE"));
        outRuleDetail.put("ruleParCode",ruleDetail.get("RULE_PAR_CODE"));
        outRuleDetail.put("ruleParName",ruleDetail.get("RULE_PAR_NAME"));
        return outRuleDetail;
    }


    /**
     * Returns the converted list wrapped in a map under contentDetailList rather than as a bare
     * list; this is the innermost of the two wrapper maps under a position's contentInfo.
     */
    protected Map<String, Object> getContentDetailListByContent(Map<String, Object> content){
        Map<String,Object> outContentInfo = new HashMap<>();
        List<Map<String, Object>> outContentDetailList = new ArrayList<>();
        List<Map<String, Object>> contentDetailList = (List<Map<String, Object>>)content.get("CONTENT_DETAIL_LIST");
        if(!CommonUtils.objectIsNull(contentDetailList)){
            for (Map<String, Object> contentDetail : contentDetailList){
                outContentDetailList.add(getContentDetailByList(contentDetail));
            }
        }
        outContentInfo.put("contentDetailList",outContentDetailList);
        return outContentInfo;
    }

    /**
     * Renames the four content parameter fields one for one; a missing field becomes a null value.
     */
    protected Map<String, Object> getContentDetailByList(Map<String, Object> contentDetail){
        Map<String, Object> outContentDetail = new HashMap<>();
        outContentDetail.put("contentDetailType",contentDetail.get("CONTENT_DETAIL_TYPE"));
        outContentDetail.put("contentParName",contentDetail.get("CONTENT_PAR_NAME"));
        outContentDetail.put("contentParValue",contentDetail.get("CONTENT_PAR_VALUE"));
        outContentDetail.put("contentParCode", contentDetail.get("CONTENT_PAR_CODE"));
        return outContentDetail;
    }

    /**
     * Writes its result into the caller's outDetail instead of returning it; channelList is always
     * set, and is empty when CHANNEL_LIST is flagged by objectIsNull. Each channel's positions go
     * through getPositionByDetail, so they carry content and rules like the detail's top-level
     * positions, unlike the flat position ids of channelNewListInParam.
     */
    protected void getChannelByDetail(Map<String, Object> outDetail, Map<String, Object> detail){
        List<Map<String, Object>> channelList = (List<Map<String, Object>>)detail.get("CHANNEL_LIST");
        List<Map<String, Object>> outChannelList = new ArrayList<>();
        if(!CommonUtils.objectIsNull(channelList)){
            for(Map<String, Object> channel:channelList){
                Map<String, Object> outChannel = new HashMap<>();
                outChannel.put("channelId", channel.get("CHANNEL_ID"));
                outChannel.put("positionList",getPositionByDetail(channel));
                outChannelList.add(outChannel);
            }
        }
        outDetail.put("channelList", outChannelList);
    }

    /**
     * Reads the MARKET_CASE_BASIC sub-map, which must be present, and copies its plain fields
     * under camel-case names, turning each missing field into a null value.
     */
    @Override
    protected Map<String, Object> marketCaseBasicMapInParam(InDTO inDTO) {
        MBean mbean = inDTO.getMbean();
        Map<String, Object> marketCase = mbean.getBody();
        Map<String, Object> marketCaseBasic = (Map<String, Object>) marketCase.get("MARKET_CASE_BASIC");
        Map<String, Object> marketCaseBasicMap = new HashMap<>();
        marketCaseBasicMap.put("marketCaseClass", marketCaseBasic.get("MARKET_CASE_CLASS"));
        marketCaseBasicMap.put("marketCaseLevel", marketCaseBasic.get("MARKET_CASE_LEVEL"));
        marketCaseBasicMap.put("marketCaseId", marketCaseBasic.get("MARKET_CASE_ID"));
        marketCaseBasicMap.put("marketCaseName", marketCaseBasic.get("MARKET_CASE_NAME"));
        marketCaseBasicMap.put("marketCaseType", marketCaseBasic.get("MARKET_CASE_TYPE"));
        marketCaseBasicMap.put("marketCaseBusiType", marketCaseBasic.get("MARKET_CASE_BUSI_TYPE"));
        marketCaseBasicMap.put("statusCode", marketCaseBasic.get("STATUS_CODE"));
        marketCaseBasicMap.put("regionCode", marketCaseBasic.get("REGION_CODE"));
        marketCaseBasicMap.put("groupId", marketCaseBasic.get("GROUP_ID"));
        marketCaseBasicMap.put("marketCaseDesc", marketCaseBasic.get("MARKET_CASE_DESC"));
        marketCaseBasicMap.put("operNo", marketCaseBasic.get("OPER_NO"));
        marketCaseBasicMap.put("operName", marketCaseBasic.get("OPER_NAME"));
        marketCaseBasicMap.put("updateNo", marketCaseBasic.get("UPDATE_NO"));
        marketCaseBasicMap.put("updateName", marketCaseBasic.get("UPDATE_NAME"));


        // The three times are cast to String, so a value of another type throws
        // ClassCastException. Each one not flagged by CommonUtils.objectIsNull goes through
        // timeConvert and is then reformatted by DateUtil from TIME_FROMAT_SIMPLE1 to
        // TIME_FROMAT_SIMPLE3. A flagged time leaves its key out of the map altogether, unlike the
        // fields above, which are always put.
        String stTime = (String) marketCaseBasic.get("START_TIME");
        String edTime = (String) marketCaseBasic.get("END_TIME");
        String opTime = (String) marketCaseBasic.get("OPER_TIME");
        if (!CommonUtils.objectIsNull(stTime)) {
            String startTime = DateUtil.stringToString(timeConvert(stTime), DateUtil.TIME_FROMAT_SIMPLE1, DateUtil.TIME_FROMAT_SIMPLE3);
            marketCaseBasicMap.put("startTime", startTime);
        }
        if (!CommonUtils.objectIsNull(edTime)) {
            String endTime = DateUtil.stringToString(timeConvert(edTime), DateUtil.TIME_FROMAT_SIMPLE1, DateUtil.TIME_FROMAT_SIMPLE3);
            marketCaseBasicMap.put("endTime", endTime);
        }
        if (!CommonUtils.objectIsNull(opTime)) {
            String operTime = DateUtil.stringToString(timeConvert(opTime), DateUtil.TIME_FROMAT_SIMPLE1, DateUtil.TIME_FROMAT_SIMPLE3);
            marketCaseBasicMap.put("operTime", operTime);
        }
        return marketCaseBasicMap;
    }


    /**
     * Groups the three parts of the save request under fixed camel-case keys; the given maps and
     * list are stored as references in the new map.
     */
    protected Map<String, Object> marketCaseInParam(Map<String, Object> marketCaseBasicMap, List<Map<String, Object>> custGoupList, Map<String, Object> marketCaseDetailMap) {
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("marketCaseBasic", marketCaseBasicMap);
        outMap.put("custGroupList", custGoupList);
        outMap.put("marketCaseDetail", marketCaseDetailMap);
        return outMap;
    }

    /**
     * Reads RULE_DETAIL_LIST straight from the body through getBodyList rather than from a
     * position; the returned list must not be null, because the loop does not check it.
     */
    protected List<Map<String, Object>> ruleDetailNewListInParam(InDTO inDTO) {
        MBean inBean = inDTO.getMbean();
        List<Map<String, Object>> ruleDetailList = inBean.getBodyList("RULE_DETAIL_LIST");
        List<Map<String, Object>> ruleDetailNewList = new ArrayList<>();
        for (Map<String, Object> ruleDetailMap : ruleDetailList) {
            Map<String, Object> ruleDetailNewMap = new HashMap<>();
            ruleDetailNewMap.put("ruleDetailType", ruleDetailMap.get("RULE_DETAIL_TYPE"));
            ruleDetailNewMap.put("ruleParCode", ruleDetailMap.get("RULE_PAR_CODE"));
            ruleDetailNewMap.put("ruleParName", ruleDetailMap.get("RULE_PAR_NAME"));
            ruleDetailNewMap.put("ruleParValue", ruleDetailMap.get("RULE_PAR_VALUE"));
            ruleDetailNewList.add(ruleDetailNewMap);
        }
        return ruleDetailNewList;
    }

    /**
     * Applies the same conversion to CONTENT_DETAIL_LIST, and the list must likewise exist.
     */
    protected List<Map<String, Object>> contentDetailNewListInParam(InDTO inDTO) {
        MBean inBean = inDTO.getMbean();
        List<Map<String, Object>> contentDetailList = inBean.getBodyList("CONTENT_DETAIL_LIST");
        List<Map<String, Object>> contentDetailNewList = new ArrayList<>();
        for (Map<String, Object> contentDetailMap : contentDetailList) {
            Map<String, Object> contentDetailNewMap = new HashMap<>();
            contentDetailNewMap.put("contentDetailType", contentDetailMap.get("CONTENT_DETAIL_TYPE"));
            contentDetailNewMap.put("contentParCode", contentDetailMap.get("CONTENT_PAR_CODE"));
            contentDetailNewMap.put("contentParName", contentDetailMap.get("CONTENT_PAR_NAME"));
            contentDetailNewMap.put("contentParValue", contentDetailMap.get("CONTENT_PAR_VALUE"));
            contentDetailNewList.add(contentDetailNewMap);
        }
        return contentDetailNewList;
    }

    /**
     * Channels read this way get only flat position ids from positionNewListInParam, with no
     * content or rules, and every channel must hold a POSITION_LIST.
     */
    protected List<Map<String, Object>> channelNewListInParam(InDTO inDTO) {
        MBean inBean = inDTO.getMbean();
        List<Map<String, Object>> channelList = inBean.getBodyList("CHANNEL_LIST");
        List<Map<String, Object>> channelNewList = new ArrayList<>();
        for (Map<String, Object> channelMap : channelList) {
            Map<String, Object> channelNewMap = new HashMap<>();
            List<Map<String, Object>> positionList = (List<Map<String, Object>>) channelMap.get("POSITION_LIST");
            List<Map<String, Object>> positionNewList = positionNewListInParam(positionList);
            channelNewMap.put("channelId", channelMap.get("CHANNEL_ID"));
            channelNewMap.put("positionList", positionNewList);
            channelNewList.add(channelNewMap);
        }
        return channelNewList;
    }

    /**
     * Unlike the other body-list readers, this accepts a missing CUST_GROUP_LIST and returns an
     * empty list for it.
     */
    protected List<Map<String, Object>> custGroupNewListInParam(InDTO inDTO) {
        MBean mbean = inDTO.getMbean();
        Map<String, Object> inParam = mbean.getBody();
        List<Map<String, Object>> custGroupList = (List<Map<String, Object>>) inParam.get("CUST_GROUP_LIST");
        List<Map<String, Object>> custGoupNewList = new ArrayList<>();
        if (!CommonUtils.objectIsNull(custGroupList)) {
            for (Map<String, Object> custGroupMap : custGroupList) {
                Map<String, Object> custGroupNewMap = new HashMap<>();
                custGroupNewMap.put("custGroupId", custGroupMap.get("CUST_GROUP_ID"));
                custGoupNewList.add(custGroupNewMap);
            }
        }
        return custGoupNewList;
    }

    /**
     * Puts the five parts under their reply keys and wraps them as the body of a new MBean in a
     * new StandardOutDTO; the lists are stored by reference.
     */
    protected StandardOutDTO MarketCaseOutParam(Map<String, Object> marketCaseBasicMap, List<Map<String, Object>> custGoupNewList, List<Map<String, Object>> channelList, List<Map<String, Object>> contentDetailList, List<Map<String, Object>> ruleDetailList) {
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("MARKET_CASE_BASIC", marketCaseBasicMap);
        outMap.put("CUST_GROUP_LIST", custGoupNewList);
        outMap.put("CHANNEL_LIST", channelList);
        outMap.put("CONTENT_DETAIL_LIST", contentDetailList);
        outMap.put("RULE_DETAIL_LIST", ruleDetailList);
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    /**
     * Reverse of ruleDetailNewListInParam; ruleDetailList must be present in the result map.
     */
    protected List<Map<String, Object>> ruleDetailNewListOutParam(Map<String, Object> inMap) {
        List<Map<String, Object>> ruleDetailList = (List<Map<String, Object>>) inMap.get("ruleDetailList");
        List<Map<String, Object>> ruleDetailNewList = new ArrayList<>();
        for (Map<String, Object> ruleDetailMap : ruleDetailList) {
            Map<String, Object> ruleDetailNewMap = new HashMap<>();
            ruleDetailNewMap.put("RULE_DETAIL_TYPE", ruleDetailMap.get("ruleDetailType"));
            ruleDetailNewMap.put("RULE_PAR_CODE", ruleDetailMap.get("ruleParCode"));
            ruleDetailNewMap.put("RULE_PAR_NAME", ruleDetailMap.get("ruleParName"));
            ruleDetailNewMap.put("RULE_PAR_VALUE", ruleDetailMap.get("ruleParValue"));
            ruleDetailNewList.add(ruleDetailNewMap);
        }
        return ruleDetailNewList;
    }

    /**
     * Reverse of contentDetailNewListInParam; contentDetailList must be present in the result map.
     */
    protected List<Map<String, Object>> contentDetailNewListOutParam(Map<String, Object> inMap) {
        List<Map<String, Object>> contentDetailList = (List<Map<String, Object>>) inMap.get("contentDetailList");
        List<Map<String, Object>> contentDetailNewList = new ArrayList<>();
        for (Map<String, Object> contentDetailMap : contentDetailList) {
            Map<String, Object> contentDetailNewMap = new HashMap<>();
            contentDetailNewMap.put("CONTENT_DETAIL_TYPE", contentDetailMap.get("contentDetailType"));
            contentDetailNewMap.put("CONTENT_PAR_CODE", contentDetailMap.get("contentParCode"));
            contentDetailNewMap.put("CONTENT_PAR_NAME", contentDetailMap.get("contentParName"));
            contentDetailNewMap.put("CONTENT_PAR_VALUE", contentDetailMap.get("contentParValue"));
            contentDetailNewList.add(contentDetailNewMap);
        }
        return contentDetailNewList;
    }

    /**
     * Rebuilds every channel with CHANNEL_ID and its positions converted by
     * positionNewListOutParam; channelList and each channel's positionList must be present.
     */
    protected List<Map<String, Object>> channelNewListOutParam(Map<String, Object> inMap) {
        List<Map<String, Object>> channelList = (List<Map<String, Object>>) inMap.get("channelList");
        List<Map<String, Object>> channelNewList = new ArrayList<>();
        for (Map<String, Object> channelMap : channelList) {
            Map<String, Object> channelNewMap = new HashMap<>();
            List<Map<String, Object>> positionList = (List<Map<String, Object>>) channelMap.get("positionList");
            List<Map<String, Object>> positionNewList = positionNewListOutParam(positionList);
            channelNewMap.put("CHANNEL_ID", channelMap.get("channelId"));
            channelNewMap.put("POSITION_LIST", positionNewList);
            channelNewList.add(channelNewMap);
        }
        return channelNewList;
    }

    /**
     * custGroupList must be present in the result; unlike custGroupNewListInParam, there is no
     * empty-list fallback, so a null list throws NullPointerException.
     */
    protected List<Map<String, Object>> custGroupNewListOutParam(Map<String, Object> inMap) {
        List<Map<String, Object>> custGroupList = (List<Map<String, Object>>) inMap.get("custGroupList");
        List<Map<String, Object>> custGoupNewList = new ArrayList<>();
        for (Map<String, Object> custGroupMap : custGroupList) {
            Map<String, Object> custGroupNewMap = new HashMap<>();
            custGroupNewMap.put("CUST_GROUP_ID", custGroupMap.get("custGroupId"));
            custGoupNewList.add(custGroupNewMap);
        }
        return custGoupNewList;
    }
}
