/*
 * Declares five operations, each taking one InDTO and returning one OutDTO, with no state.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ITemplateManageService {
	
	OutDTO  saveTemplate(InDTO inDTO);
	
	OutDTO  queryTemplateInfo(InDTO inDTO);
	
	OutDTO  queryTemplateList(InDTO inDTO);
	
	OutDTO  removeTemplate(InDTO inDTO);

	OutDTO  updateTemplate(InDTO inDTO);
}
