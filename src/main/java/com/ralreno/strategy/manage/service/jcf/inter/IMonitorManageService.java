/*
 * Declares four operations, each taking one InDTO and returning one OutDTO, with no shared state.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IMonitorManageService {

	OutDTO queryWorkOperMonitorList(InDTO  inDTO);
	
	OutDTO queryWorkOperWarningDetailByWorkCode(InDTO  inDTO);
	
	OutDTO removeWorkOperWarningDetailByWorkCode(InDTO  inDTO);
	
	OutDTO saveWorkOperWarningDetail(InDTO  inDTO);
}
