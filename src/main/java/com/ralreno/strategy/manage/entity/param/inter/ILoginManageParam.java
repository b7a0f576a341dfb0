/*
 * Declares the converters for login, menu and role management, pairing each in-param method, which
 * turns an InDTO into the entity's parameter map, with an out-param method that builds the
 * StandardOutDTO response. Out-param methods without arguments return a response carrying no
 * entity data, while the others take the entity result map.
 */
package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.Map;

/**
 * 工号、菜单、角色管理参数转换
 */
public interface ILoginManageParam {

	Map<String, Object> getLoginMsgInParam(InDTO in);

	StandardOutDTO getLoginMsgOutParam(Map<String, Object> operMsg);

	Map<String, Object> queryLoginNoListInParam(InDTO in);

	StandardOutDTO queryLoginNoListOutParam(Map<String, Object> outParam);

	Map<String, Object> queryMenuDetailByIdInParam(InDTO in);

	StandardOutDTO queryMenuDetailByIdOutParam(Map<String, Object> outParam);

	Map<String, Object> queryMenuListInParam(InDTO in);

	StandardOutDTO queryMenuListOutParam(Map<String, Object> outParam);

	Map<String, Object> queryMenuListByLoginNoInParam(InDTO in);

	StandardOutDTO queryMenuListByLoginNoOutParam(Map<String, Object> outParam);

	Map<String, Object> queryRoleListByLoginNoInParam(InDTO in);

	StandardOutDTO queryRoleListByLoginNoOutParam(Map<String, Object> outParam);

	Map<String, Object> removeMenuByIdInParam(InDTO in);

	StandardOutDTO removeMenuByIdOutParam();

	Map<String, Object> removeRoleUserRelInParam(InDTO in);

	StandardOutDTO removeRoleUserRelOutParam();

	/**
	 * The role, role-menu, role-user and login-number converters carry no query, save or remove
	 * prefix, so one pair may serve several operations on the same table.
	 */
	Map<String, Object> roleInParam(InDTO in);

	StandardOutDTO roleOutParam(Map<String, Object> outParam);

	Map<String, Object> roleMenuRelInParam(InDTO in);

	StandardOutDTO roleMenuRelOutParam(Map<String, Object> outParam);

	Map<String, Object> roleUserRelInParam(InDTO in);

	StandardOutDTO roleUserRelOutParam(Map<String, Object> outParam);

	Map<String, Object> saveMenuDetailInParam(InDTO in);

	StandardOutDTO saveMenuDetailOutParam();

	Map<String, Object> saveRoleUserRelInParam(InDTO in);

	StandardOutDTO saveRoleUserRelOutParam();

	Map<String, Object> updateLoginPasswordInParam(InDTO in);

	/**
	 * Takes the number of rows changed by the password update, so the response can tell a matching
	 * old password from a mismatch.
	 */
	StandardOutDTO updateLoginPasswordOutParam(int row);

	Map<String, Object> updateMenuDetailInParam(InDTO in);

	StandardOutDTO updateMenuDetailOutParam();

	Map<String, Object> loginNoInParam(InDTO in);

	StandardOutDTO loginNoOutParam(Map<String, Object> outParam);
}
