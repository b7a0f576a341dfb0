package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 工号、菜单、角色管理实体
 */
public interface ILoginManageEntity {

	/**
	 * 工号信息
	 */
	Map<String, Object> getLoginMsg(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 工号分页列表
	 */
	Map<String, Object> queryLoginNoList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 菜单详情
	 */
	Map<String, Object> queryMenuDetailById(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 全部菜单及角色的菜单
	 */
	Map<String, Object> queryMenuList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 工号所有角色的菜单
	 */
	Map<String, Object> queryMenuListByLoginNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 角色分页列表
	 */
	Map<String, Object> queryRoleList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 工号已有和未有的角色
	 */
	Map<String, Object> queryRoleListByLoginNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 角色工号关系分页列表
	 */
	Map<String, Object> queryRoleUserRelList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 角色菜单关系分页列表
	 */
	Map<String, Object> queryRoleMenuRelList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除菜单
	 */
	void removeMenuById(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除角色
	 */
	void removeRole(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除角色菜单关系
	 */
	void removeRoleMenuRel(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 删除角色工号关系
	 */
	void removeRoleUserRel(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 注册工号
	 */
	void saveLoginNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存菜单
	 */
	void saveMenuDetail(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存角色
	 */
	void saveRole(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存角色菜单关系
	 */
	void saveRoleMenuRel(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存角色工号关系
	 */
	void saveRoleUserRel(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 旧密码相符时修改密码，返回修改的记录数
	 */
	int updateLoginPassword(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 修改菜单
	 */
	void updateMenuDetail(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 修改角色
	 */
	void updateRole(Map<String, Object> inParam) throws StrategyError;
}
