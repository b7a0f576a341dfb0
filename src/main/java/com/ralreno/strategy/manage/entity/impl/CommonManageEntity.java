/*
 * Manage-layer entity that answers three kinds of request with result maps: a code/name list
 * filtered by Chinese and English field names, a fresh sequence value, and a simulated batch
 * message push. The selector and sender come in through setters and must be set before the list
 * and send methods run, because those methods call them directly.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.pojo.impl.QueryFilter;
import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.SequenceUtil;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.ICommonManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IMsgSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**   
* <p>标题: CommonManageEntity.java</p>  
*/
public class CommonManageEntity extends BaseManageEntity implements ICommonManageEntity
{
    /**
     * Stays null until setCommonSelector is called; queryCodeNameList throws NullPointerException
     * before then.
     */
    protected IDataSelector.ICommonSelector commonSelector = null;
    
    protected IMsgSender.IBatchPushSender batchPushSender = null;
    
    public void setCommonSelector(IDataSelector.ICommonSelector commonSelector)
    {
        this.commonSelector = commonSelector;
    }
    
    public void setBatchPushSender(IMsgSender.IBatchPushSender batchPushSender)
    {
        this.batchPushSender = batchPushSender;
    }
    
    public Map<String, Object> queryCodeNameList(Map<String, Object> inParam) throws StrategyError
    {
        IQueryFilter queryFilter = this.settleCodeNameFilter(inParam);
        
        // The selector gets both the raw parameters and the filter built from them, so it can use
        // keys beyond the two name fields.
        List<Map<String, Object>> list = commonSelector.selectCodeName(inParam, queryFilter);
        
        Map<String, Object> outMap = new HashMap<String, Object>();
        
        outMap.put("codeList", list);
        
        return outMap;
    }
    
    public Map<String, Object> getSequence(Map<String, Object> inParam) throws StrategyError
    {
    	Map<String, Object> outMap = new HashMap<String, Object>();
		// The result map holds one entry under "sequence"; inParam is not read.
		outMap.put("sequence", SequenceUtil.getSequence());
		return outMap;
    }
    
    public Map<String, Object> sendMessageTest(Map<String, Object> inParam) throws StrategyError
    {
    	this.batchPushSender.sendMsgSimulation(inParam);
		// Returns null rather than a map, so callers must not read a result from it.
		return null;
    }
    
    protected IQueryFilter settleCodeNameFilter(Map<String, Object> inParam)
    {
        IQueryFilter queryFilter = new QueryFilter();
        
        // A missing key leaves the field null, and a non-String value throws ClassCastException; a
        // null inParam throws NullPointerException.
        queryFilter.setFieldCnName((String)inParam.get("fieldCnName"));
        queryFilter.setFieldEnName((String)inParam.get("fieldEnName"));
        
        return queryFilter;
    }
}
