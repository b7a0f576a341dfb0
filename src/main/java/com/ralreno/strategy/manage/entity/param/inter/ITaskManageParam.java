package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 任务指派入参参数
 */
public interface ITaskManageParam {

    /**
     * task 方法-入参参数
     */
    public Map<String, Object> taskInParam(InDTO dto);

    /**
     * task List 方法-出参参数
     */
    public StandardOutDTO taskListOutParam(Map<String, Object> queryMap);
    
    /**
     * 获取条件指派分析 方法-出参参数
     */
    public StandardOutDTO taskInfoOutParam(Map<String, Object> queryMap);

    /**
     * taskAdjust 方法-入参参数
     */
    public Map<String, Object> taskAdjustInParam(InDTO dto);

    /**
     * taskAdjust List 方法-出参参数
     */
    public StandardOutDTO taskAdjustListOutParam(Map<String, Object> queryMap);

    /**
     * saveTaskAdjust 方法-入参参数
     */
    public Map<String, Object> saveTaskAdjustInParam(InDTO dto);
  
  /**
  * saveTaskAdjust 方法-出参参数
  */
 public StandardOutDTO saveTaskAdjustOutParam(InDTO dto);
 
  /**
  * queryDepartmentTaskSurvey 方法-入参参数
  */
 public Map<String,Object> queryDepartmentTaskSurveyInParam(InDTO dto);
 
  /**
  * queryDepartmentTaskSurvey 方法-出参参数
  */
 public StandardOutDTO queryDepartmentTaskSurveyOutParam(Map<String, Object> queryMap);

}
