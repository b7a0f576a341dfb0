package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 产商品入参
 */
public interface IProductCommodityManageParam {

    /**
     * productCommodityList 方法-入参参数
     */
	public Map<String,Object> productCommodityListInParam(InDTO dto);
	
    /**
     * productCommodityList 方法-出参参数
     */
    public StandardOutDTO productCommodityListOutParam(Map<String,Object> queryMap);
}
