/*
 * Converts market-case event requests between the InDTO body and the maps the entity layer takes.
 * Saving turns the top-level ids and the EVENT_DETAIL_LIST rows into camel-case keys and answers
 * with the relation id; removal needs only the relation id and answers with an empty bean.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.param.inter.IEventManageParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManageParam implements IEventManageParam {

    /**
     * The three ids come from the body map, while the detail rows come from getBodyList, so they
     * sit under a separate list key in the same bean.
     */
    @Override
    public Map<String, Object> saveEventDetailInfoInParam(InDTO dto) {
        MBean inBean = dto.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("marketCaseId", basic.get("MARKET_CASE_ID"));
        outMap.put("eventId", basic.get("EVENT_ID"));
        outMap.put("relId", basic.get("REL_ID"));

        List<Map<String, Object>> eventDetailList = inBean.getBodyList("EVENT_DETAIL_LIST");
        List<Map<String, Object>> outList = new ArrayList<>();
        // When no detail list is sent, an empty eventDetailList is still put, so downstream code
        // can iterate without a null check.
        if (!CommonUtils.objectIsNull(eventDetailList)) {
            for (Map<String, Object> detail : eventDetailList) {
                Map<String, Object> detailMap = new HashMap<>();
                detailMap.put("eventParCode", detail.get("EVENT_PAR_CODE"));
                detailMap.put("eventParName", detail.get("EVENT_PAR_NAME"));
                detailMap.put("eventParValue", detail.get("EVENT_PAR_VALUE"));
                outList.add(detailMap);
            }
        }
        outMap.put("eventDetailList", outList);
        return outMap;
    }

    /**
     * Echoes whatever relId is in the map it receives as REL_ID, so the caller must pass the map
     * after the entity has set or kept that id.
     */
    @Override
    public StandardOutDTO saveEventDetailInfoOutParam(Map<String, Object> queryMap) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        outBean.setBody("REL_ID", queryMap.get("relId"));
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> removeMarketCaseEventRelAndDetailByRelIdInParam(InDTO dto) {
        Map<String, Object> basic = dto.getMbean().getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("relId", basic.get("REL_ID"));
        return outMap;
    }

    @Override
    public StandardOutDTO removeMarketCaseEventRelAndDetailByRelIdOutParam() {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        standardOutDTO.setBean(new MBean());
        return standardOutDTO;
    }
}
