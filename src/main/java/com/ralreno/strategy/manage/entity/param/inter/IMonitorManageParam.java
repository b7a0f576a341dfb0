/*
 * Declares paired conversions for work-operation monitoring, covering listing plus querying,
 * removing and saving warning details by work code. Each InParam method maps an InDTO to a
 * parameter map, and each OutParam method builds a StandardOutDTO.
 */
package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * The remove and save out methods take no argument, so callers invoke them without any result map,
 * unlike the two query out methods, which receive one.
 */
public interface IMonitorManageParam {

    /**
     * queryWorkOperMonitorList 方法-入参参数
     */
    public Map<String, Object> queryWorkOperMonitorListInParam(InDTO dto);

    /**
     * queryWorkOperMonitorList 方法-出参参数
     */
    public StandardOutDTO queryWorkOperMonitorListOutParam(Map<String, Object> queryMap);

    /**
     * queryWorkOperWarningDetailByWorkCode 方法-入参参数
     */
    public Map<String, Object> queryWorkOperWarningDetailByWorkCodeInParam(InDTO dto);

    /**
     * queryWorkOperWarningDetailByWorkCode 方法-出参参数
     */
    public StandardOutDTO queryWorkOperWarningDetailByWorkCodeOutParam(Map<String, Object> queryMap);

    /**
     * removeWorkOperWarningDetailByWorkCode 方法-入参参数
     */
    public Map<String, Object> removeWorkOperWarningDetailByWorkCodeInParam(InDTO dto);

    /**
     * removeWorkOperWarningDetailByWorkCode 方法-出参参数
     */
    public StandardOutDTO removeWorkOperWarningDetailByWorkCodeOutParam();

    /**
     * saveWorkOperWarningDetail 方法-入参参数
     */
    public Map<String, Object> saveWorkOperWarningDetailInParam(InDTO dto);

    /**
     * saveWorkOperWarningDetail 方法-出参参数
     */
    public StandardOutDTO saveWorkOperWarningDetailOutParam();
}
