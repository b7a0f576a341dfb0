/*
 * Declares four operations, each mapping one InDTO to one OutDTO; no call order is required.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ITaskManageService {

	OutDTO queryDepartmentTaskSurvey(InDTO inDTO);

	OutDTO queryChannelTask(InDTO inDTO);

	OutDTO queryTaskAdjustList(InDTO inDTO);

	OutDTO saveTaskAdjust(InDTO inDTO);

}
