/*
 * Provides short-message access-code operations by handing the caller's parameter map to injected
 * collaborators, which the setters store. Lookups by login number build one query filter from
 * loginNo and serType and run two selector queries with it, returning both lists in one map. The
 * paged listing runs through ResultList and copies the filled paging device into a flat map. Save,
 * update, remove and simulation calls go to IShortMessage, each with a fresh empty map as the
 * second argument. Each setter must be called before any method that uses its field, because the
 * fields start out null.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.pojo.impl.PagingDevice;
import com.ralreno.strategy.common.pojo.impl.QueryFilter;
import com.ralreno.strategy.common.pojo.impl.SortParamer;
import com.ralreno.strategy.common.pojo.inter.IPagingDevice;
import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.pojo.inter.ISortParamer;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IShortMessage;
import com.ralreno.strategy.core.pojo.impl.ResultList;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于ShortMessage对象的 业务处理管理实体类.
 */
public class ShortMessageManageEntity extends BaseManageEntity implements IShortMessageManageEntity{


    protected  IDataSelector.ICommonSelector           commonSelector;
    
    /**
     * Runs the paged query for queryShortMessageAccessCodeList and returns the paging device that
     * holds the page.
     */
    protected  ResultList                resultList;
    
    /**
     * Receives the save, update, remove and simulation calls.
     */
    protected  IShortMessage             shortMessage;    
    
    /**
     * Source of both access-code lists read by queryAccessCodeListByLoginNo.
     */
    protected  IDataSelector.IShortMessageSelector     shortMessageSelector;
    
    /**
     * Writes access codes for saveAccessCodeForLoginNo, either one at a time or in a batch.
     */
    protected  IDataInsertor.IShortMessageInsertor     shortMessageInsertor;  
    
    /**
     * Used only by removeAccessCodeByLoginNo.
     */
    protected  IDataDeleter.IShortMessageDeleter      shortMessageDeleter;
    
    
	public void setCommonSelector(IDataSelector.ICommonSelector commonSelector) {
		this.commonSelector = commonSelector;
	}

	public void setShortMessageInsertor(IDataInsertor.IShortMessageInsertor shortMessageInsertor) {
		this.shortMessageInsertor = shortMessageInsertor;
	}

	public void setShortMessageDeleter(IDataDeleter.IShortMessageDeleter shortMessageDeleter) {
		this.shortMessageDeleter = shortMessageDeleter;
	}
	
	public void setShortMessageSelector(IDataSelector.IShortMessageSelector shortMessageSelector) {
        this.shortMessageSelector = shortMessageSelector;
    }

    public void setResultList(ResultList resultList) {
        this.resultList = resultList;
    }

    public void setShortMessage(IShortMessage shortMessage) {
		this.shortMessage = shortMessage;
	}

    /**
	 * 按登录号码查询短信接入码列表信息.</br>
	 * @param inParam:
	 *          loginNo 	:	登录号码
	 *          serType 	:	业务类型
	 * @return -- Map<br/> :
	 *  	accessCodeList ：已经配置好的接入码列表
	 *  	accessCodeNotList : 未配置的接入码列表
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#queryAccessCodeListByLoginNo(java.util.Map)
	 */
	public Map<String,Object> queryAccessCodeListByLoginNo(Map<String,Object> inParam)throws StrategyError{
		// The filter holds only loginNo and serType, cast to String. A value of another type under
		// either key throws ClassCastException, and an absent key leaves that filter field null.
		IQueryFilter queryFilter = settleAccessCodeListByLoginNoFilter(inParam);
		List<Map<String,Object>> accessCodeList = shortMessageSelector.selectAccessCodeListByLoginNo(inParam, queryFilter);
		// The same filter and inParam are reused here, so both the configured list and the
		// unconfigured list are scoped to the same login number and service type.
		List<Map<String,Object>> accessCodeNotList = shortMessageSelector.selectNotHasAccessCodeListByLoginNo(inParam, queryFilter);
		Map<String,Object> outMap = new HashMap<String, Object>();
		outMap.put("accessCodeList", accessCodeList);
		outMap.put("accessCodeNotList", accessCodeNotList);
		return outMap;
	}
	
	/**
	 * 查询短信接入码分页列表信息.</br>
	 * @return -- Map<br/> :
	 *  	currentPageCode : 当前页码
     *      perRecordCount : 每页记录数
     *      totalRecordCount : 总记录数
     *      accessCodeList : 列表集合
     *      queryId : 本次查询标识
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#queryShortMessageAccessCodeList(java.util.Map)
	 */
	public Map<String,Object> queryShortMessageAccessCodeList(Map<String,Object> inParam)throws StrategyError{
				
		IQueryFilter queryFilter = new QueryFilter();		
		IPagingDevice pagingDevice = new PagingDevice();
		ISortParamer sortParamer = new SortParamer();
		// getInstance is given the caller's map to set up the paging request. The device that
		// ResultList returns is the one read below, not the local pagingDevice.
		IPagingDevice pagingDeviceTmp = resultList.queryResultList(inParam, queryFilter, sortParamer,pagingDevice.getInstance(inParam));
		
		// The result keys are those listed in this method's Javadoc. The rows of the current page
		// go under accessCodeList.
		Map<String,Object> outParam = getShortMessageAccessCodeListByPagingDevice(pagingDeviceTmp);
		return outParam;
	}
	
	public Map<String,Object> queryShortMsgMoveTrafficByDate(Map<String,Object> inParam)throws StrategyError{
		return null;
	}
	
	public Map<String,Object> queryShortMsgMoveTrafficByMarketCaseId(Map<String,Object> inParam)throws StrategyError{
		return null;
	}
	
	/**
	 * 删除接入码配置信息.</br>
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#removeAccessCodeByLoginNo(java.util.Map)
	 */
	public void removeAccessCodeByLoginNo(Map<String,Object> inParam)throws StrategyError{		
		// The map goes to the deleter unchanged, with no filter built and no keys checked here.
		shortMessageDeleter.deleteAccessCodeByLoginNo(inParam);		
	}
	
	/**
	 * 删除短信接入码
	 * @return -- Map<br/> :
	 *            空
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#removeShortMessageAccessCode(java.util.Map)
	 */
	public Map<String,Object> removeShortMessageAccessCode(Map<String,Object> inParam)throws StrategyError{
		Map<String,Object> tempInParam = new HashMap<String, Object>();
		// A fresh empty map is passed as the second argument. This method returns null whatever
		// the call does, which matches the empty result in the Javadoc.
		shortMessage.removeShortMessageAccessCode(inParam, tempInParam);
		return null;
	}
	
	/**
	 * 保存接入码信息.</br>
	 * 传入参数中有 outList 时批量保存，否则单条保存.
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#saveAccessCodeForLoginNo(java.util.Map)
	 */	
	public void saveAccessCodeForLoginNo(Map<String,Object> inParam)throws StrategyError {
		// Unchecked cast of outList to a list of maps. Only CommonUtils.objectIsNull decides the
		// branch. For example, inParam {loginNo, outList=[{..},{..}]} goes to
		// insertBatchAccessCode, and inParam without outList goes to insertAccessCode. Both
		// insertors receive the whole inParam, not just the list.
		List<Map<String,Object>> outList = (List<Map<String, Object>>) inParam.get("outList");
		if(!CommonUtils.objectIsNull(outList)){
			shortMessageInsertor.insertBatchAccessCode(inParam);
		}else{
			shortMessageInsertor.insertAccessCode(inParam);
		}
	}
	
	/**
	 * 保存短信接入码
	 * @return -- Map<br/> :
	 *            空
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#saveShortMessageAccessCode(java.util.Map)
	 */
	public Map<String,Object> saveShortMessageAccessCode(Map<String,Object> inParam)throws StrategyError{
		Map<String,Object> tempInParam = new HashMap<String, Object>();
		// As in removal, the second argument is a new empty map and null is returned.
		shortMessage.addShortMessageAccessCode(inParam, tempInParam);
		return null;
	}
	
	/**
	 * 仿真处理短信信息
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#sendShortMessageSimulation(java.util.Map)
	 */
	public Map<String,Object> sendShortMessageSimulation(Map<String,Object> inParam)throws StrategyError{
		Map<String,Object> tempInParam = new HashMap<String, Object>();
		// Unlike save, update and remove, this call's result map is returned to the caller.
		Map<String,Object> outMap =shortMessage.sendShortMessageSimulation(inParam, tempInParam);
		return outMap;
		
	}
	
	/**
	 * 修改短信接入码
	 * @return -- Map<br/> :
	 *            空
	 * @see com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity#updateShortMessageAccessCode(java.util.Map)
	 */
	public Map<String,Object> updateShortMessageAccessCode(Map<String,Object> inParam)throws StrategyError{
		Map<String,Object> tempInParam = new HashMap<String, Object>();
		// The second argument is a new empty map and null is returned.
		shortMessage.updateShortMessageAccessCode(inParam, tempInParam);
		return null;
	}
	
	/**
	 * Copies five values from the paging device into a new map; the device itself is not returned.
	 */
	protected Map<String,Object> getShortMessageAccessCodeListByPagingDevice(IPagingDevice pagingDeviceTmp){
		Map<String,Object> outMap = new HashMap<String, Object>();
		outMap.put("currentPageCode", pagingDeviceTmp.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDeviceTmp.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDeviceTmp.getTotalRecordCount());
		outMap.put("accessCodeList", pagingDeviceTmp.getPerPageInfo());
		outMap.put("queryId",pagingDeviceTmp.getQueryId());
		return outMap;
	}
	
	/**
	 * 从传入参数中，获取所需数据，设置到过滤器中返回过滤器
	 * @param inParam:
	 * 			loginNo : 登录号码
	 * 			serType : 业务类型
	 * @return IQueryFilter
	 */
	protected IQueryFilter settleAccessCodeListByLoginNoFilter(Map<String,Object> inParam){		
		// A new filter is made on each call, so no filter state is shared between queries.
		IQueryFilter queryFilter = new QueryFilter();
			queryFilter.setLoginNo((String)inParam.get("loginNo"));			
			queryFilter.setSerType((String)inParam.get("serType"));
		return queryFilter;
	}
	
	/**
	 * 将短信接入码信息放入过滤器，目前只创建过滤器，未做任何设置.
	 */
	protected void  setShortMessageAccessCodeMapToFilter(Map<String,Object> inParam){
		IQueryFilter queryFilter = new QueryFilter();	
		}

  
}
