/*
 * Declares paired conversions for paged inventory queries and inventory saves: each InParam method
 * turns an incoming InDTO into a parameter map, and each OutParam method wraps a result map in a
 * StandardOutDTO.
 */
package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

public interface IInventoryManageParam {

    /**
     * queryInventoryListByPage 方法-入参参数
     */
    public Map<String, Object> queryInventoryListByPageInParam(InDTO dto);

    /**
     * queryInventoryListByPage 方法-出参参数
     */
    public StandardOutDTO queryInventoryListByPageOutParam(Map<String, Object> queryMap);

    /**
     * saveInventory 方法-入参参数
     */
    public Map<String, Object> saveInventoryInParam(InDTO dto);

    /**
     * saveInventory 方法-出参参数
     */
    public StandardOutDTO saveInventoryInfoOutParam(Map<String, Object> queryMap);
}
