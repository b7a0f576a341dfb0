/*
 * Base conversion for market-case requests: turns the MARKET_CASE_BASIC block into camel-case keys
 * with time fields normalised for storage, and turns stored results back into upper-snake keys and
 * display time format. saveMarketCaseDetailInParam nests the converted block under
 * marketCaseBasic, the same key marketCaseBasicMapOutParam reads, and the protected helpers can be
 * overridden by subclasses.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销案参数转换基类
 */
public class MarketCaseManageParam {

    /**
     * Only the basic block is carried; other body keys are not copied into the result.
     */
    public Map<String, Object> saveMarketCaseDetailInParam(InDTO inDTO) {
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("marketCaseBasic", marketCaseBasicMapInParam(inDTO));
        return outMap;
    }

    /**
     * MARKET_CASE_BASIC 转为小驼峰键的 Map，时间转为 TIME_FROMAT_SIMPLE3
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> marketCaseBasicMapInParam(InDTO inDTO) {
        // Each value whose key ends in _TIME must be a String; it is first padded by timeConvert
        // so that a date-only text can be parsed with TIME_FROMAT_SIMPLE1.
        Map<String, Object> marketCaseBasic = (Map<String, Object>) inDTO.getMbean().getBody().get("MARKET_CASE_BASIC");
        Map<String, Object> marketCaseBasicMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : marketCaseBasic.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey().endsWith("_TIME") && !CommonUtils.objectIsNull(value)) {
                value = DateUtil.stringToString(timeConvert((String) value), DateUtil.TIME_FROMAT_SIMPLE1, DateUtil.TIME_FROMAT_SIMPLE3);
            }
            marketCaseBasicMap.put(CommonUtils.toCamel(entry.getKey()), value);
        }
        return marketCaseBasicMap;
    }

    /**
     * marketCaseBasic 转回大写下划线键的 Map，时间转回 TIME_FROMAT_SIMPLE1
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> marketCaseBasicMapOutParam(Map<String, Object> outParam) {
        Map<String, Object> marketCaseBasic = (Map<String, Object>) outParam.get("marketCaseBasic");
        Map<String, Object> marketCaseBasicMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : marketCaseBasic.entrySet()) {
            Object value = entry.getValue();
            // The suffix here is Time because the stored keys are camel case; empty or null times
            // are passed through unconverted.
            if (entry.getKey().endsWith("Time") && !CommonUtils.objectIsNull(value)) {
                value = DateUtil.stringToString((String) value, DateUtil.TIME_FROMAT_SIMPLE3, DateUtil.TIME_FROMAT_SIMPLE1);
            }
            marketCaseBasicMap.put(CommonUtils.toUpperSnake(entry.getKey()), value);
        }
        return marketCaseBasicMap;
    }

    /**
     * Both position hooks return the list unchanged; a subclass can override them to reshape
     * position rows.
     */
    protected List<Map<String, Object>> positionNewListInParam(List<Map<String, Object>> positionList) {
        return positionList;
    }

    protected List<Map<String, Object>> positionNewListOutParam(List<Map<String, Object>> positionList) {
        return positionList;
    }

    /**
     * 日期或日期时间文本补全为 TIME_FROMAT_SIMPLE1 格式
     */
    protected String timeConvert(String time) {
        // A 10-character text, a date alone, gains " 00:00:00"; a 16-character text, down to
        // minutes, gains ":00"; any other length, including a full 19-character value, is returned
        // unchanged.
        if (time.length() == 10) {
            return time + " 00:00:00";
        }
        if (time.length() == 16) {
            return time + ":00";
        }
        return time;
    }
}
