/*
 * Declares nine operations, each taking one InDTO and returning one OutDTO. Neither type
 * constrains which request fields are required, so callers depend on implementations for that.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IContentManageService {

	OutDTO queryContentDetailByDetailId(InDTO  inDTO);
	
	OutDTO queryMarketTermTemp(InDTO  inDTO);
	
	OutDTO queryProdList(InDTO  inDTO);
	
	OutDTO queryQuestionNaireList(InDTO  inDTO);
	
	OutDTO queryQuestionNaireById(InDTO  inDTO);
	
	OutDTO removePositionAndContent(InDTO  inDTO);
	
	OutDTO saveContentInfoByPosition(InDTO  inDTO);
	
	OutDTO saveContentInfoForEventOrChannel(InDTO  inDTO);
	
	OutDTO saveMarketTermTemp(InDTO  inDTO);
}
