/*
 * Runs the SQL for login accounts, menus, roles and the two relation tables that grant menus to
 * roles and roles to logins. Menu reads share a self-join that adds the parent's name, and the
 * per-login reads share a subquery of the login's role ids. Relation writes take their rows from
 * the list or outList entry of inParam and run one row at a time. Deletes clear relation rows
 * before the menu or role they point to.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工号表 STRATEGY_LOGIN、菜单表 STRATEGY_MENU、角色表 STRATEGY_ROLE，角色菜单关系 ROLE_MENU_REL、角色工号关系 ROLE_USER_REL
 */
public class LoginJdbcProxy extends BaseJdbcProxy implements IDataSelector.ILoginSelector, IDataInsertor.ILoginInsertor,
		IDataUpdater.ILoginUpdater, IDataDeleter.ILoginDeleter {

	/**
	 * The left join keeps top-level menus, whose parent name comes back as null; the alias makes
	 * that name a separate key next to the menu's own columns.
	 */
	private static final String MENU_SQL = "select m.*, p.MENU_NAME PARENT_MENU_NAME from STRATEGY_MENU m"
			+ " left join STRATEGY_MENU p on m.PARENT_MENU_ID = p.MENU_ID";

	/**
	 * Sorts by level, then by menu order, with the id breaking ties.
	 */
	private static final String MENU_ORDER = " order by m.MENU_LEVEL, m.MENU_ORDER, m.MENU_ID";

	/**
	 * Role ids granted to :loginNo, shared by the three per-login reads.
	 */
	private static final String LOGIN_ROLE_IDS = "(select ROLE_ID from ROLE_USER_REL where LOGIN_NO = :loginNo)";

	public Map<String, Object> selectLoginNo(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		// 工号不存在时返回空 Map
		List<Map<String, Object>> list = queryList("select * from STRATEGY_LOGIN where LOGIN_NO = :loginNo",
				Collections.singletonMap("loginNo", queryFilter.getLoginNo()));
		// Looks up by the filter's loginNo only and ignores inParam. A null loginNo binds as null,
		// which equals nothing, so that case also gives an empty map.
		return list.isEmpty() ? new HashMap<String, Object>() : list.get(0);
	}

	public List<Map<String, Object>> selectMenuById(Map<String, Object> inParam) throws StrategyError {
		return queryList(MENU_SQL + " where m.MENU_ID = :menuId", inParam);
	}

	public List<Map<String, Object>> selectMenuList(Map<String, Object> inParam) throws StrategyError {
		return queryList(MENU_SQL + MENU_ORDER, inParam);
	}

	public List<Map<String, Object>> selectRoleMenuList(Map<String, Object> inParam) throws StrategyError {
		return queryList("select * from ROLE_MENU_REL where ROLE_ID = :roleId order by MENU_ID", inParam);
	}

	public List<Map<String, Object>> selectMenuListByLoginNo(Map<String, Object> inParam) throws StrategyError {
		// Selecting menus through in rather than joining the relations returns each menu once,
		// even when several of the login's roles grant it.
		return queryList(MENU_SQL + " where m.MENU_ID in (select MENU_ID from ROLE_MENU_REL where ROLE_ID in "
				+ LOGIN_ROLE_IDS + ")" + MENU_ORDER, inParam);
	}

	public List<Map<String, Object>> selectRoleListByLoginNo(Map<String, Object> inParam) throws StrategyError {
		return queryList("select * from STRATEGY_ROLE where ROLE_ID in " + LOGIN_ROLE_IDS + " order by ROLE_ID", inParam);
	}

	public List<Map<String, Object>> selectRoleNotListByLoginNo(Map<String, Object> inParam) throws StrategyError {
		// With no loginNo, or a login that has no roles, the subquery is empty, so every role is
		// returned.
		return queryList("select * from STRATEGY_ROLE where ROLE_ID not in " + LOGIN_ROLE_IDS + " order by ROLE_ID",
				inParam);
	}

	public void insertLoginNo(Map<String, Object> inParam) throws StrategyError {
		// A key missing from inParam inserts null into its column.
		update("insert into STRATEGY_LOGIN (LOGIN_NO, LOGIN_NAME, PASSWORD, REGION_CODE, USER_ID, GROUP_ID, GROUP_CODE,"
				+ " GROUP_NAME, LEVEL_CODE, PHONE) values (:loginNo, :loginName, :password, :regionCode, :userId,"
				+ " :groupId, :groupCode, :groupName, :levelCode, :phone)", inParam);
	}

	public void insertMenu(Map<String, Object> inParam) throws StrategyError {
		update("insert into STRATEGY_MENU (MENU_ID, MENU_NAME, MENU_LEVEL, PARENT_MENU_ID, MENU_ORDER, LINK_URL,"
				+ " MENU_STATUS, MENU_TYPE, ICON_NAME, MENU_DESC) values (:menuId, :menuName, :menuLevel, :parentMenuId,"
				+ " :menuOrder, :linkUrl, :menuStatus, :menuType, :iconName, :menuDesc)", inParam);
	}

	public void insertRole(Map<String, Object> inParam) throws StrategyError {
		update("insert into STRATEGY_ROLE (ROLE_ID, ROLE_NAME, ROLE_TYPE, ROLE_DESC, OPER_NO, REGION_CODE, OPER_TIME)"
				+ " values (:roleId, :roleName, :roleType, :roleDesc, :operNo, :regionCode, :operTime)", inParam);
	}

	@SuppressWarnings("unchecked")
	public void insertRoleMenuRel(Map<String, Object> inParam) throws StrategyError {
		// The merge keyed on both ids turns an existing pair into an update with the same values,
		// so repeats add no rows; each element needs roleId and menuId.
		updateRows("merge into ROLE_MENU_REL (ROLE_ID, MENU_ID) key (ROLE_ID, MENU_ID) values (:roleId, :menuId)",
				(List<Map<String, Object>>) inParam.get("list"));
	}

	@SuppressWarnings("unchecked")
	public void insertRoleUserRel(Map<String, Object> inParam) throws StrategyError {
		// Reads outList, not list, with roleId and loginNo in each element.
		updateRows("merge into ROLE_USER_REL (ROLE_ID, LOGIN_NO) key (ROLE_ID, LOGIN_NO) values (:roleId, :loginNo)",
				(List<Map<String, Object>>) inParam.get("outList"));
	}

	public int updateLoginPassword(Map<String, Object> inParam) throws StrategyError {
		// Returns 0 when the login does not exist or the stored PASSWORD differs from
		// oldLoginPassword, which is the only sign of a mismatch; the check is a plain equality on
		// the stored value.
		return update("update STRATEGY_LOGIN set PASSWORD = :loginPassword"
				+ " where LOGIN_NO = :loginNo and PASSWORD = :oldLoginPassword", inParam);
	}

	public void updateMenu(Map<String, Object> inParam) throws StrategyError {
		// MENU_LEVEL, PARENT_MENU_ID and ICON_NAME keep their values; the other listed columns are
		// overwritten, with null for any absent key.
		update("update STRATEGY_MENU set MENU_NAME = :menuName, MENU_ORDER = :menuOrder, LINK_URL = :linkUrl,"
				+ " MENU_STATUS = :menuStatus, MENU_TYPE = :menuType, MENU_DESC = :menuDesc where MENU_ID = :menuId",
				inParam);
	}

	public void updateRole(Map<String, Object> inParam) throws StrategyError {
		update("update STRATEGY_ROLE set ROLE_NAME = :roleName, ROLE_TYPE = :roleType, ROLE_DESC = :roleDesc,"
				+ " OPER_NO = :operNo, REGION_CODE = :regionCode, OPER_TIME = :operTime where ROLE_ID = :roleId", inParam);
	}

	public void deleteMenu(Map<String, Object> inParam) throws StrategyError {
		// Only the menu's role grants are removed; menus whose PARENT_MENU_ID points at it are not
		// touched.
		update("delete from ROLE_MENU_REL where MENU_ID = :menuId", inParam);
		update("delete from STRATEGY_MENU where MENU_ID = :menuId", inParam);
	}

	public void deleteRole(Map<String, Object> inParam) throws StrategyError {
		// Both relation tables are cleared before the role row is deleted.
		update("delete from ROLE_MENU_REL where ROLE_ID = :roleId", inParam);
		update("delete from ROLE_USER_REL where ROLE_ID = :roleId", inParam);
		update("delete from STRATEGY_ROLE where ROLE_ID = :roleId", inParam);
	}

	@SuppressWarnings("unchecked")
	public void deleteRoleMenuRel(Map<String, Object> inParam) throws StrategyError {
		// Runs one delete per element of list, each needing roleId and menuId.
		updateRows("delete from ROLE_MENU_REL where ROLE_ID = :roleId and MENU_ID = :menuId",
				(List<Map<String, Object>>) inParam.get("list"));
	}

	public void deleteRoleUserRel(Map<String, Object> inParam) throws StrategyError {
		// Both loginNo and roleId are required; a missing one binds as null and deletes nothing.
		update("delete from ROLE_USER_REL where LOGIN_NO = :loginNo and ROLE_ID = :roleId", inParam);
	}
}
