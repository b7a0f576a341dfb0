package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 授权策略与营销事件关联表信息
 */
public interface IEventManageParam {

    /**
     * saveEventDetailInfo 方法-入参参数
     */
    public Map<String, Object> saveEventDetailInfoInParam(InDTO dto);

    /**
     * saveEventDetailInfo 方法-出参参数
     */
    public StandardOutDTO saveEventDetailInfoOutParam(Map<String, Object> queryMap);

    /**
     * removeMarketCaseEventRelAndDetailByRelId 方法-入参参数
     */
    public Map<String, Object> removeMarketCaseEventRelAndDetailByRelIdInParam(InDTO dto);

    /**
     * removeMarketCaseEventRelAndDetailByRelId 方法-出参参数
     */
    public StandardOutDTO removeMarketCaseEventRelAndDetailByRelIdOutParam();
}
