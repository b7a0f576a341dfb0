/*
 * Declares seventeen operations, each taking one InDTO and returning one OutDTO. The signatures
 * carry no typed fields, so the keys a caller must set and the values returned live inside the DTO
 * contents. Every implementation must supply all seventeen methods.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IChannelManageService {

	OutDTO queryChannelList(InDTO  inDTO);
	
	OutDTO queryChannelShowList(InDTO  inDTO);
	
	OutDTO queryPositionListByChannel(InDTO  inDTO);
	
	OutDTO queryPositionList(InDTO  inDTO);
	
	OutDTO queryPositionAttrList(InDTO  inDTO);
	
	OutDTO removeChannelShow(InDTO  inDTO);
	
	/**
	 * Same InDTO-in, OutDTO-out shape as every other removal here, so nothing in the signature
	 * distinguishes it.
	 */
	OutDTO removeCustGroupChannelAndDetail(InDTO  inDTO);
	
	OutDTO removePosition(InDTO  inDTO);
	
	OutDTO removePositionAttr(InDTO  inDTO);
	
	OutDTO savePosition(InDTO  inDTO);
	
	OutDTO savePositionAttr(InDTO  inDTO);
	
	OutDTO saveChannel(InDTO  inDTO);
	
	OutDTO saveChannelShow(InDTO  inDTO);
	
	OutDTO updateChannelShow(InDTO  inDTO);
	
	OutDTO updateChannelInfo(InDTO  inDTO);
	
	OutDTO updatePosition(InDTO  inDTO);
	
	OutDTO updatePositionAttr(InDTO  inDTO);
}
