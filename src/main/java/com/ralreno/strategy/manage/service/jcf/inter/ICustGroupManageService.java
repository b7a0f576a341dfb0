package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Declares twenty operations, each taking one InDTO and returning one OutDTO. The interface keeps
 * no state and imposes no order between calls. Every implementing class must provide all twenty,
 * so adding a method here breaks each implementation until it is updated.
 */
public interface ICustGroupManageService {

	OutDTO addBatchNoToCustGroup(InDTO  inDTO);
	
	OutDTO addSingleNoToCustGroup(InDTO  inDTO);
	
	/**
	 * Like its siblings, it returns only an OutDTO, so any result must be carried inside that
	 * object.
	 */
	OutDTO createLabelCustGroupDetailFile(InDTO inDTO);
	
	OutDTO queryCustGroupById(InDTO  inDTO);
	
	OutDTO queryCustGroupCountByUserLabel(InDTO  inDTO);
	
	OutDTO queryCustGroupDetailFileList(InDTO  inDTO);
	
	OutDTO queryCustGroupHandleRecord(InDTO  inDTO);
	
	OutDTO queryCustGroupLabelItem(InDTO  inDTO);
	
	OutDTO queryCustGroupList(InDTO  inDTO);
	
	OutDTO queryCustGroupRelationListByCustGroupId(InDTO  inDTO);
	
	OutDTO queryCustGroupTempList(InDTO  inDTO);
	
	OutDTO queryLabelCodeNameList(InDTO  inDTO);
	
	OutDTO queryLabelValueByCode(InDTO  inDTO);
	
	OutDTO removeBatchNoFromCustGroup(InDTO  inDTO);
	
	OutDTO removeCustGroupById(InDTO  inDTO);
	
	OutDTO removeCustGroupRelationById(InDTO  inDTO);
	
	OutDTO removeSingleNoFromCustGroup(InDTO  inDTO);
	
	OutDTO saveCustGroup(InDTO  inDTO);
	
	OutDTO saveCustGroupRelation(InDTO  inDTO);
	
	/**
	 * Last of the twenty declarations; callers see only the OutDTO it returns.
	 */
	OutDTO queryLabelFormulaRestrictCountById(InDTO  inDTO);
}
