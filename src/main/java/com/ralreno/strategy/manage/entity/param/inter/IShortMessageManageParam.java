package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 短信接入码相关信息接口类
 */
public interface IShortMessageManageParam {

    /**
     * queryShortMsgMoveTrafficByMarketCaseId 方法-入参参数
     */
    public Map<String, Object> queryShortMsgMoveTrafficByMarketCaseIdInParam(InDTO dto);

    /**
     * queryShortMsgMoveTrafficByMarketCaseId 方法-出参参数
     */
    public StandardOutDTO queryShortMsgMoveTrafficByMarketCaseIdOutParam(Map<String, Object> queryMap);

    /**
     * queryShortMessageAccessCodeList 方法-入参参数
     */
    public Map<String, Object> queryShortMessageAccessCodeListInParam(InDTO dto);

    /**
     * queryShortMessageAccessCodeList 方法-出参参数
     */
    public StandardOutDTO queryShortMessageAccessCodeListOutParam(Map<String, Object> queryMap);

    /**
     * saveShortMessageAccessCode 方法-入参参数
     */
    public Map<String, Object> saveShortMessageAccessCodeInParam(InDTO dto);

    /**
     * saveShortMessageAccessCode 方法-出参参数
     */
    public StandardOutDTO saveShortMessageAccessCodeOutParam(Map<String, Object> queryMap);

    /**
     * updateShortMessageAccessCode 方法-入参参数
     */
    public Map<String, Object> updateShortMessageAccessCodeInParam(InDTO dto);

    /**
     * updateShortMessageAccessCode 方法-出参参数
     */
    public StandardOutDTO updateShortMessageAccessCodeOutParam(Map<String, Object> queryMap);

    /**
     * removeShortMessageAccessCode 方法-入参参数
     */
    public Map<String, Object> removeShortMessageAccessCodeInParam(InDTO dto);

    /**
     * removeShortMessageAccessCode 方法-出参参数
     */
    public StandardOutDTO removeShortMessageAccessCodeOutParam(Map<String, Object> queryMap);

    /**
     * queryShortMsgMoveTrafficByDate 方法-入参参数
     */
    public Map<String, Object> queryShortMsgMoveTrafficByDateInParam(InDTO dto);

    /**
     * queryShortMsgMoveTrafficByDate 方法-出参参数
     */
    public StandardOutDTO queryShortMsgMoveTrafficByDateOutParam(Map<String, Object> queryMap);
    
    /**
     * sendShortMessageSimulation 方法-入参参数
     */
    public Map<String, Object> sendShortMessageSimulationInParam(InDTO dto);

    /**
     * sendShortMessageSimulation 方法-出参参数
     */
    public StandardOutDTO sendShortMessageSimulationOutParam(Map<String, Object> queryMap);
    
    /**
     * queryAccessCodeListByLoginNo 方法-入参参数
     */
    public Map<String, Object> queryAccessCodeListByLoginNoInParam(InDTO dto);

    /**
     * queryAccessCodeListByLoginNo 方法-出参参数
     */
    public StandardOutDTO queryAccessCodeListByLoginNoOutParam(Map<String, Object> queryMap);

    /**
     * removeAccessCodeByLoginNo 方法-入参参数
     */
    public Map<String, Object> removeAccessCodeByLoginNoInParam(InDTO dto);

    /**
     * removeAccessCodeByLoginNo 方法-出参参数
     */
    public StandardOutDTO removeAccessCodeByLoginNoOutParam();

    /**
     * saveAccessCodeForLoginNo 方法-入参参数
     */
    public Map<String, Object> saveAccessCodeForLoginNoInParam(InDTO dto);

    /**
     * saveAccessCodeForLoginNo 方法-出参参数
     */
    public StandardOutDTO saveAccessCodeForLoginNoOutParam();

}
