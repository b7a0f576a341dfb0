/*
 * Exposes two event management operations, each running the same sequence. The injected parameter
 * object parses the InDTO into a map, the injected entity object does the work, and the parameter
 * object builds the StandardOutDTO. If a StrategyError is thrown, it is printed and passed to
 * processExcepByJCF, and the empty DTO created at the start is returned. Both collaborators are
 * fields with getters and setters and must be set before either operation runs.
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
import com.ralreno.strategy.manage.entity.inter.IEventManageEntity;
import com.ralreno.strategy.manage.entity.param.inter.IEventManageParam;
import com.ralreno.strategy.manage.service.jcf.inter.IEventManageService;

import java.util.Map;

/**
 * 
 * <p>标题: EventManageService</p>
 */
@ParamTypes(value = {
		@ParamType(c = StandardInDTO.class, m = "saveEventDetailInfo", oc = StandardOutDTO.class)
		, @ParamType(c = StandardInDTO.class, m = "removeMarketCaseEventRelAndDetailByRelId", oc = StandardOutDTO.class)
		})
public class EventManageService extends BaseManageService implements
		IEventManageService {
	//实体接口
	protected IEventManageEntity eventManageEntity;
	//参数接口
	protected IEventManageParam eventManageParam;

	public IEventManageEntity getEventManageEntity() {
		return eventManageEntity;
	}
	public void setEventManageEntity(IEventManageEntity eventManageEntity) {
		this.eventManageEntity = eventManageEntity;
	}
	public IEventManageParam getEventManageParam() {
		return eventManageParam;
	}
	public void setEventManageParam(IEventManageParam eventManageParam) {
		this.eventManageParam = eventManageParam;
	}

	// The entity returns a map here, and that map is passed to the output builder, so anything the
	// save produces reaches the caller only through that conversion.
	public OutDTO saveEventDetailInfo(InDTO inDTO) {
		// Kept as the fallback return value if any of the three steps throws a StrategyError.
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = eventManageParam.saveEventDetailInfoInParam(inDTO);
			//业务处理
			Map<String, Object> outParam = eventManageEntity.saveEventDetailInfo(inParam);
			//返回结果拼装
			standardOutDTO = eventManageParam.saveEventDetailInfoOutParam(outParam);
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		return standardOutDTO;
	}
	
	// Unlike saveEventDetailInfo, the entity result is not used and the response comes from a
	// no-argument builder.
	public OutDTO removeMarketCaseEventRelAndDetailByRelId(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//传入参数解析
			Map<String, Object> inParam = eventManageParam.removeMarketCaseEventRelAndDetailByRelIdInParam(inDTO);
			//业务处理
			eventManageEntity.removeMarketCaseEventRelAndDetailByRelId(inParam);
			//返回结果拼装
			standardOutDTO = eventManageParam.removeMarketCaseEventRelAndDetailByRelIdOutParam();
		} catch (StrategyError e) {
			e.printStackTrace();			
			e.processExcepByJCF();
		}
		// After a caught StrategyError this is still the empty DTO, provided processExcepByJCF
		// returns normally.
		return standardOutDTO;
	}
}
