/*
 * Exposes configuration management operations as service methods that all run the same three
 * steps. First, the injected parameter object turns the incoming InDTO into a map. Next, the
 * injected entity object does the work on that map. Last, the parameter object builds the
 * StandardOutDTO that is returned. The two collaborators are shared fields set through setters,
 * and both must be set before any operation runs. The ParamTypes annotation pairs each of the
 * eleven public operations by name with StandardInDTO as input class and StandardOutDTO as output
 * class.
 */
package com.ralreno.strategy.manage.service.jcf.impl;

import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageService;
import com.ralreno.strategy.manage.base.basedto.StandardInDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.inter.IConfManageEntity;
import com.ralreno.strategy.manage.entity.param.inter.IConfManageParam;
import com.ralreno.strategy.manage.service.jcf.inter.IConfManageService;

import java.util.Map;

/**
 * 
 * <p>标题: ConfManageService</p>
 */
@ParamTypes(value = {
		@ParamType(c = StandardInDTO.class, m = "queryAreaPriorityConfigList", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "queryChoiceConfigList", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "queryCustGroupPriorityConfigList", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "queryPriorityConfigList", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "removeAreaPriorityConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "removeCustGroupPriorityConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "removeChoiceConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "saveAreaPriorityConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "saveChoiceConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "saveCustGroupPriorityConfig", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "updateChoiceConfig", oc = StandardOutDTO.class)
		})
public class ConfManageService extends BaseManageService implements
		IConfManageService {
	//实体接口
	protected IConfManageEntity confManageEntity;
	//参数接口
	protected IConfManageParam confManageParam;

	// Every operation dereferences the entity without a null check, so leaving it unset makes each
	// call fail with a NullPointerException.
	public void setConfManageEntity(IConfManageEntity confManageEntity) {
		this.confManageEntity = confManageEntity;
	}

	// The parameter object is called both before and after the entity in every operation, so it
	// must be set as well.
	public void setConfManageParam(IConfManageParam confManageParam) {
		this.confManageParam = confManageParam;
	}

	// Read operation: unlike the remove, save and update operations, the map returned by the
	// entity is handed on to the output builder, so query results reach the caller only through
	// that conversion.
	public OutDTO queryAreaPriorityConfigList(InDTO inDTO) {
		// Created up front so that a value is still returned when a StrategyError interrupts any
		// of the three steps; on success the builder's result replaces it.
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.queryAreaPriorityConfigListInParam(inDTO);
			//业务处理
			Map<String, Object> outParam = confManageEntity.queryAreaPriorityConfigList(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.queryAreaPriorityConfigListOutParam(outParam);
		} catch (StrategyError e) {
			// Only StrategyError is caught, so any other exception from the parameter or entity
			// object propagates to the caller.
			e.printStackTrace();			
			// The stack trace is printed first, then the error is handed to processExcepByJCF.
			e.processExcepByJCF();
		}
		// After a caught error, provided processExcepByJCF returns normally, this is the empty DTO
		// created at the start, never a partial result.
		return standardOutDTO;
	}

	// Same parse, query and build sequence as queryAreaPriorityConfigList, using the choice
	// configuration variant of each step.
	public OutDTO queryChoiceConfigList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.queryChoiceConfigListInParam(inDTO);
			//业务处理
			Map<String, Object> outParam = confManageEntity.queryChoiceConfigList(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.queryChoiceConfigListOutParam(outParam);
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same read sequence, for customer-group priority configurations.
	public OutDTO queryCustGroupPriorityConfigList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.queryCustGroupPriorityConfigListInParam(inDTO);
			//业务处理
			Map<String, Object> outParam = confManageEntity.queryCustGroupPriorityConfigList(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.queryCustGroupPriorityConfigListOutParam(outParam);
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same read sequence, for priority configurations; the entity's result map again feeds the
	// output builder.
	public OutDTO queryPriorityConfigList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.queryPriorityConfigListInParam(inDTO);
			//业务处理
			Map<String, Object> outParam = confManageEntity.queryPriorityConfigList(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.queryPriorityConfigListOutParam(outParam);
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Write operation: any value the entity call returns is ignored, and the result comes from a
	// no-argument builder, so the returned DTO carries no data from the removal itself.
	public OutDTO removeAreaPriorityConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.removeAreaPriorityConfigInParam(inDTO);
			//业务处理
			confManageEntity.removeAreaPriorityConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.removeAreaPriorityConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same remove sequence for choice configurations; an error in the parse step means the entity
	// is never called.
	public OutDTO removeChoiceConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.removeChoiceConfigInParam(inDTO);
			//业务处理
			confManageEntity.removeChoiceConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.removeChoiceConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same remove sequence for customer-group priority configurations.
	public OutDTO removeCustGroupPriorityConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.removeCustGroupPriorityConfigInParam(inDTO);
			//业务处理
			confManageEntity.removeCustGroupPriorityConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.removeCustGroupPriorityConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Save sequence: parse, persist through the entity, then build a response whose content does
	// not depend on the save.
	public OutDTO saveAreaPriorityConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.saveAreaPriorityConfigInParam(inDTO);
			//业务处理
			confManageEntity.saveAreaPriorityConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.saveAreaPriorityConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same save sequence for choice configurations.
	public OutDTO saveChoiceConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.saveChoiceConfigInParam(inDTO);
			//业务处理
			confManageEntity.saveChoiceConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.saveChoiceConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Same save sequence for customer-group priority configurations.
	public OutDTO saveCustGroupPriorityConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.saveCustGroupPriorityConfigInParam(inDTO);
			//业务处理
			confManageEntity.saveCustGroupPriorityConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.saveCustGroupPriorityConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

	// Follows the same write pattern, so a failed update and a failed save both return an empty
	// StandardOutDTO after error handling.
	public OutDTO updateChoiceConfig(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = confManageParam.updateChoiceConfigInParam(inDTO);
			//业务处理
			confManageEntity.updateChoiceConfig(inParam);
			//返回结果拼装
			standardOutDTO = confManageParam.updateChoiceConfigOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}

}
