/*
 * Declares five operations, each taking one InDTO and returning one OutDTO; the interface holds no
 * state and fixes no call order.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IActDemandManageService {

	OutDTO queryActDemandList(InDTO  inDTO);
	
	OutDTO queryActDemandDetail(InDTO  inDTO);
	
	OutDTO removeActDemand(InDTO  inDTO);
	
	OutDTO saveActDemand(InDTO  inDTO);
	
	OutDTO updateActDemand(InDTO  inDTO);
}
