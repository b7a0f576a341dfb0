/*
 * Declares two operations, each mapping one InDTO to one OutDTO.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IInventoryManageService {

	OutDTO queryInventoryListByPage(InDTO  inDTO);
	
	OutDTO saveInventoryInfo(InDTO  inDTO);
}
