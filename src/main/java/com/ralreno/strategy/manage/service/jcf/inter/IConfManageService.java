/*
 * Declares the configuration service for area and customer-group priorities and choice configs;
 * every operation takes the framework InDTO and returns an OutDTO, so request and response shapes
 * come from the parameter converters.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 优先级与选择配置管理服务
 */
public interface IConfManageService {

	OutDTO queryAreaPriorityConfigList(InDTO inDTO);

	OutDTO queryChoiceConfigList(InDTO inDTO);

	OutDTO queryCustGroupPriorityConfigList(InDTO inDTO);

	OutDTO queryPriorityConfigList(InDTO inDTO);

	OutDTO removeAreaPriorityConfig(InDTO inDTO);

	OutDTO removeChoiceConfig(InDTO inDTO);

	OutDTO removeCustGroupPriorityConfig(InDTO inDTO);

	OutDTO saveAreaPriorityConfig(InDTO inDTO);

	OutDTO saveChoiceConfig(InDTO inDTO);

	OutDTO saveCustGroupPriorityConfig(InDTO inDTO);

	OutDTO updateChoiceConfig(InDTO inDTO);
}
