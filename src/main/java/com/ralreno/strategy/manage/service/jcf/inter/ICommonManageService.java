/*
 * Declares three operations sharing one shape: one InDTO in, one OutDTO out.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ICommonManageService {

	OutDTO queryCodeNameList(InDTO inDTO);
	
	/**
	 * Whatever value is produced is returned wrapped in the OutDTO.
	 */
	OutDTO getSequence(InDTO inDTO);
	
	OutDTO sendMessageTest(InDTO inDTO);
}
