/*
 * Declares two operations, each taking one InDTO and returning one OutDTO.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IEventManageService {

	OutDTO saveEventDetailInfo(InDTO  inDTO);
	
	OutDTO removeMarketCaseEventRelAndDetailByRelId(InDTO  inDTO);
}
