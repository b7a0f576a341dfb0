package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 授权策略模板入参参数
 */
public interface ITemplateManageParam {

    /**
     * template 方法-入参参数
     */
	public Map<String,Object> templateInParam(InDTO dto);
	
    /**
     * templateList 方法-出参参数
     */
    public StandardOutDTO templateListOutParam(Map<String,Object> queryMap);
    
    /**
     * templateInfo 方法-出参参数
     */
    public StandardOutDTO templateInfoOutParam(Map<String,Object> queryMap);
    
    /**
     * removeTemplate 方法-出参参数
     */
    public StandardOutDTO removeTemplateOutParam();
    
    /**
     * saveTemplate 方法-出参参数
     */
    public StandardOutDTO saveTemplateOutParam(Map<String,Object> queryMap);
    
    /**
     * updateTemplate 方法-出参参数
     */
    public StandardOutDTO updateTemplateOutParam();
    
}
