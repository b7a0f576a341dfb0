/*
 * Declares the login, menu and role service; each operation receives the framework InDTO and
 * answers with an OutDTO, leaving key mapping to the parameter converters and storage to the
 * entity layer.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 工号、菜单、角色管理服务
 */
public interface ILoginManageService {

	OutDTO getLoginMsg(InDTO inDTO);

	OutDTO queryLoginNoList(InDTO inDTO);

	OutDTO queryMenuDetailById(InDTO inDTO);

	OutDTO queryMenuList(InDTO inDTO);

	OutDTO queryMenuListByLoginNo(InDTO inDTO);

	OutDTO queryRoleList(InDTO inDTO);

	OutDTO queryRoleListByLoginNo(InDTO inDTO);

	OutDTO queryRoleMenuRelList(InDTO inDTO);

	OutDTO queryRoleUserRelList(InDTO inDTO);

	OutDTO removeMenuById(InDTO inDTO);

	OutDTO removeRole(InDTO inDTO);

	OutDTO removeRoleMenuRel(InDTO inDTO);

	OutDTO removeRoleUserRel(InDTO inDTO);

	OutDTO saveMenuDetail(InDTO inDTO);

	OutDTO saveRole(InDTO inDTO);

	OutDTO saveLoginNo(InDTO inDTO);

	OutDTO saveRoleMenuRel(InDTO inDTO);

	OutDTO saveRoleUserRel(InDTO inDTO);

	/**
	 * The response depends on the number of rows changed, which is zero when the old password does
	 * not match.
	 */
	OutDTO updateLoginPassword(InDTO inDTO);

	OutDTO updateMenuDetail(InDTO inDTO);

	OutDTO updateRole(InDTO inDTO);
}
