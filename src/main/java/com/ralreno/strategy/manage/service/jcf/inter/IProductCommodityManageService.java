/*
 * Declares a single operation taking one InDTO and returning one OutDTO.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IProductCommodityManageService {
	
	OutDTO queryProductCommodityList(InDTO inDTO);

}
