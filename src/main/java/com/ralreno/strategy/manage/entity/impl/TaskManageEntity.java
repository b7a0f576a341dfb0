/*
 * Turns caller parameter maps into query filters and forwards channel-task and department-task
 * requests to an injected Task object. The two query methods copy selected keys into a fresh
 * QueryFilter through CommonUtils.toString and pass both the original map and the filter to Task.
 * saveTaskAdjust forwards the map alone. setTask must run before any of these calls, because the
 * field starts out null.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.pojo.impl.QueryFilter;
import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.impl.Task;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.ITaskManageEntity;

import java.util.Map;

/**
 * 基于Task对象的所有交易处理
 *
 */
public class TaskManageEntity extends BaseManageEntity implements ITaskManageEntity {
	
	/**
	 * 渠道任务对象
	 */
	protected Task task;	

	/**
	 * 注入渠道任务对象实例
	 * @param task
	 * 			渠道任务对象
	 */
	public void setTask(Task task) {
		this.task = task;
	}
	
	/**
     * 查询有关渠道任务信息.</br>
     * 
	 * @param inParam:
	 *  		channelId : 渠道ID
     *     			regionCode : 地市
     *    			serviceNo : 服务代码
     *         		marketCaseId : 营销案ID
     *         		statusCode : 状态
	 * @see com.ralreno.strategy.manage.entity.inter.ITaskManageEntity#queryChannelTask(java.util.Map)
	 */
    public Map<String,Object> queryChannelTask(Map<String,Object> inParam)throws StrategyError{
    	// Five keys are copied, each converted by CommonUtils.toString. The full inParam still
    	// travels with the filter, so Task also receives keys that are not mapped here.
    	IQueryFilter queryFilter = new QueryFilter();
			queryFilter.setChannelId(CommonUtils.toString(inParam.get("channelId")));
			queryFilter.setRegionCode(CommonUtils.toString(inParam.get("regionCode")));
			queryFilter.setServiceNo(CommonUtils.toString(inParam.get("serviceNo")));
			queryFilter.setMarketCaseId(CommonUtils.toString(inParam.get("marketCaseId")));
			queryFilter.setStatusCode(CommonUtils.toString(inParam.get("statusCode")));
			
		return task.queryChannelTask(inParam,queryFilter);				
	}
    
    /**
     * 查询部门任务分析.</br>
     * @param inParam:
     *   		operNo : 操作员
     *   		groupCode : 部门代码
     * @see com.ralreno.strategy.manage.entity.inter.ITaskManageEntity#queryDepartmentTaskSurvey(java.util.Map)
     */
    public Map<String,Object> queryDepartmentTaskSurvey(Map<String,Object> inParam)throws StrategyError{
    	// Only operNo and groupCode are placed in this filter; other keys reach Task only through
    	// inParam.
    	IQueryFilter queryFilter = new QueryFilter();
	    	queryFilter.setOperNo(CommonUtils.toString(inParam.get("operNo")));
	    	queryFilter.setGroupCode(CommonUtils.toString(inParam.get("groupCode")));
    	return task.queryDepartmentTaskSurvey(inParam,queryFilter);
    }
    
    /**
     * 手工调整任务信息.</br>
     * @see com.ralreno.strategy.manage.entity.inter.ITaskManageEntity#saveTaskAdjust(java.util.Map)
     */	
    public Map<String,Object> saveTaskAdjust(Map<String,Object> inParam)throws StrategyError{
    	// No filter is built here; the whole map is forwarded and Task's result is returned as is.
    	return task.saveTaskAdjust(inParam);
    }

}
