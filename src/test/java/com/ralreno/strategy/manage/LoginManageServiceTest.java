/*
 * Tests the login service through reflective calls. It covers operator save and lookup, paging and
 * filtering, duplicate refusal and password change guarded by the old password. It also covers
 * menus with parent names, roles with keyword search, role–user and role–menu relations, and the
 * menus an operator gets through their roles. Menu ids are assigned by the service, so tests find
 * them by name with menuId before using them.
 */
package com.ralreno.strategy.manage;

import com.ralreno.strategy.StrategyTestSupport;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.entity.param.inter.ILoginManageParam;
import org.junit.Test;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@SuppressWarnings("unchecked")
public class LoginManageServiceTest extends StrategyTestSupport {

	private static Map<String, Object> login(String method, Object... body) throws Exception {
		return call("loginManageService", method, map(body));
	}

	private static List<Map<String, Object>> list(Map<String, Object> answer, String key) {
		return (List<Map<String, Object>>) answer.get(key);
	}

	/**
	 * Scans the full menu list for the first menu with this name and returns null if there is
	 * none. Tests use unique names so the first match is the menu just saved.
	 */
	private static String menuId(String menuName) throws Exception {
		for (Map<String, Object> menu : list(login("queryMenuList"), "QUERY_MENU_LIST")) {
			if (menuName.equals(menu.get("MENU_NAME"))) {
				return (String) menu.get("MENU_ID");
			}
		}
		return null;
	}

	@Test
	public void loginMessageOfKnownAndUnknownOperator() throws Exception {
		login("saveLoginNo", "LOGIN_NO", "msg01", "LOGIN_NAME", "王五", "PHONE", "13900000001");
		// A known operator's fields come back under LOGIN_MSG.
		Map<String, Object> msg = (Map<String, Object>) login("getLoginMsg", "LOGIN_NO", "msg01").get("LOGIN_MSG");
		assertEquals("王五", msg.get("LOGIN_NAME"));
		assertEquals("13900000001", msg.get("PHONE"));
		// An unknown operator gives an empty map, not null, so isEmpty can be called directly.
		assertTrue(((Map<String, Object>) login("getLoginMsg", "LOGIN_NO", "msg-none").get("LOGIN_MSG")).isEmpty());
	}

	@Test
	public void operatorsPagedAndFilteredByRegionAndName() throws Exception {
		login("saveLoginNo", "LOGIN_NO", "op31", "LOGIN_NAME", "赵甲", "REGION_CODE", "R31");
		login("saveLoginNo", "LOGIN_NO", "op32", "LOGIN_NAME", "钱乙", "REGION_CODE", "R31");
		login("saveLoginNo", "LOGIN_NO", "op33", "LOGIN_NAME", "孙丙", "REGION_CODE", "R32");
		// R31 holds op31 and op32. With one row per page, sorted by LOGIN_NO, page 2 holds op32.
		// TOTAL_RECORD_COUNT is 2 because it counts all matches, not just the page.
		Map<String, Object> page = login("queryLoginNoList", "REGION_CODE", "R31", "PER_RECORD_COUNT", "1",
				"CURRENT_PAGE_CODE", "2", "SORT_FIELD", "LOGIN_NO");
		assertEquals(2, page.get("TOTAL_RECORD_COUNT"));
		assertEquals("op32", list(page, "LOGIN_NUMBER_LIST").get(0).get("LOGIN_NO"));
		// LOGIN_NAME matches a fragment: "孙" finds only op33.
		page = login("queryLoginNoList", "LOGIN_NAME", "孙");
		assertEquals(1, page.get("TOTAL_RECORD_COUNT"));
		assertEquals("op33", list(page, "LOGIN_NUMBER_LIST").get(0).get("LOGIN_NO"));
		// Calls the parameter mapper directly to show that the outgoing operator row carries no
		// PASSWORD key, even though the input row has a password.
		ILoginManageParam param = bean("loginManageParam");
		page = param.loginNoOutParam(map("loginList", Arrays.asList(map("loginNo", "op31", "password", "p31"))))
				.getMbean().getBody();
		assertFalse(list(page, "LOGIN_NUMBER_LIST").get(0).containsKey("PASSWORD"));
	}

	@Test
	public void duplicateOperatorIsHandedToJcfAsAnErrorAndTheFirstKept() throws Exception {
		login("saveLoginNo", "LOGIN_NO", "dup01", "LOGIN_NAME", "先注册");
		// The call is reflective, so the failure arrives as InvocationTargetException, and the
		// StrategyError sits two causes deep.
		try {
			login("saveLoginNo", "LOGIN_NO", "dup01", "LOGIN_NAME", "后注册");
			fail("重复工号应失败");
		} catch (InvocationTargetException e) {
			assertTrue(e.getCause().getCause() instanceof StrategyError);
		}
		// The refused second save must leave the first operator's name in place.
		assertEquals("先注册", ((Map<String, Object>) login("getLoginMsg", "LOGIN_NO", "dup01").get("LOGIN_MSG")).get("LOGIN_NAME"));
	}

	@Test
	public void passwordChangesOnlyWithMatchingOldPassword() throws Exception {
		login("saveLoginNo", "LOGIN_NO", "pw01", "PASSWORD", "old");
		// A wrong old password updates nothing: UPDATE_ROW is the string "0" and the stored
		// password stays "old".
		assertEquals("0", login("updateLoginPassword", "LOGIN_NO", "pw01", "OLD_LOGIN_PASSWORD", "wrong",
				"LOGIN_PASSWORD", "new").get("UPDATE_ROW"));
		assertEquals("old", ((Map<String, Object>) login("getLoginMsg", "LOGIN_NO", "pw01").get("LOGIN_MSG")).get("PASSWORD"));
		// The matching old password gives UPDATE_ROW "1" and the new password is stored.
		assertEquals("1", login("updateLoginPassword", "LOGIN_NO", "pw01", "OLD_LOGIN_PASSWORD", "old",
				"LOGIN_PASSWORD", "new").get("UPDATE_ROW"));
		assertEquals("new", ((Map<String, Object>) login("getLoginMsg", "LOGIN_NO", "pw01").get("LOGIN_MSG")).get("PASSWORD"));
	}

	@Test
	public void menusSavedUpdatedQueriedWithParentNameAndRemoved() throws Exception {
		// The parent is saved and looked up first because the child needs its assigned id as
		// PARENT_MENU_ID.
		login("saveMenuDetail", "MENU_NAME", "菜单父", "MENU_LEVEL", 1, "MENU_ORDER", 1);
		String parentId = menuId("菜单父");
		login("saveMenuDetail", "MENU_NAME", "菜单子", "MENU_LEVEL", 2, "PARENT_MENU_ID", parentId, "MENU_ORDER", 1);
		String childId = menuId("菜单子");
		login("updateMenuDetail", "MENU_ID", childId, "MENU_NAME", "菜单子2", "LINK_URL", "/child");
		Map<String, Object> detail = list(login("queryMenuDetailById", "MENU_ID", childId), "QUERY_MENU_DETAIL_LIST").get(0);
		assertEquals("菜单子2", detail.get("MENU_NAME"));
		assertEquals("/child", detail.get("LINK_URL"));
		// The detail query also returns the parent menu's name next to the child's own fields.
		assertEquals("菜单父", detail.get("PARENT_MENU_NAME"));
		login("removeMenuById", "MENU_ID", childId);
		assertTrue(list(login("queryMenuDetailById", "MENU_ID", childId), "QUERY_MENU_DETAIL_LIST").isEmpty());
	}

	@Test
	public void rolesSavedMatchedByKeyWordUpdatedAndRemoved() throws Exception {
		login("saveLoginNo", "LOGIN_NO", "ro01", "LOGIN_NAME", "周丁");
		// Region 210 is expected to come back named 沈阳 from the code table. OPER_NAME is filled
		// from operator ro01 saved above.
		login("saveRole", "ROLE_ID", "RO1", "ROLE_NAME", "角色甲关键", "OPER_NO", "ro01", "REGION_CODE", "210");
		login("saveRole", "ROLE_ID", "RO2", "ROLE_NAME", "角色乙", "OPER_NO", "ro01");
		// KEY_WORDS matches a fragment of ROLE_NAME, so only RO1 is found. RO2 only matches "乙关键"
		// after its update.
		Map<String, Object> page = login("queryRoleList", "KEY_WORDS", "甲关键");
		assertEquals(1, page.get("TOTAL_RECORD_COUNT"));
		assertEquals("RO1", list(page, "ROLE_LIST").get(0).get("ROLE_ID"));
		assertEquals("周丁", list(page, "ROLE_LIST").get(0).get("OPER_NAME"));
		assertEquals("沈阳", list(page, "ROLE_LIST").get(0).get("REGION_CODE_NAME"));
		login("updateRole", "ROLE_ID", "RO2", "ROLE_NAME", "角色乙关键");
		assertEquals(1, login("queryRoleList", "KEY_WORDS", "乙关键").get("TOTAL_RECORD_COUNT"));
		login("removeRole", "ROLE_ID", "RO2");
		assertEquals(0, login("queryRoleList", "KEY_WORDS", "乙关键").get("TOTAL_RECORD_COUNT"));
	}

	@Test
	public void roleUserRelationsGiveOperatorsRolesAndOthers() throws Exception {
		login("saveRole", "ROLE_ID", "RU1", "ROLE_NAME", "关系角色1");
		login("saveRole", "ROLE_ID", "RU2", "ROLE_NAME", "关系角色2");
		// ROLE_ID_ARR is a comma-separated list of role ids.
		login("saveRoleUserRel", "LOGIN_NO", "ru01", "ROLE_ID_ARR", "RU1,RU2");
		login("saveRoleUserRel", "LOGIN_NO", "ru02", "ROLE_ID_ARR", "RU1");
		assertEquals(2, login("queryRoleUserRelList", "LOGIN_NO", "ru01").get("TOTAL_RECORD_COUNT"));
		// Both operators hold RU1; KEY_WORDS "ru02" narrows the count to one.
		assertEquals(1, login("queryRoleUserRelList", "ROLE_ID", "RU1", "KEY_WORDS", "ru02").get("TOTAL_RECORD_COUNT"));
		login("removeRoleUserRel", "LOGIN_NO", "ru01", "ROLE_ID", "RU2");
		Map<String, Object> roles = login("queryRoleListByLoginNo", "LOGIN_NO", "ru01");
		assertEquals(1, list(roles, "ROLE_LIST").size());
		assertEquals("RU1", list(roles, "ROLE_LIST").get(0).get("ROLE_ID"));
		// ROLE_NOT_LIST holds roles the operator does not have, so RU2 appears there after the
		// relation is removed.
		assertTrue(list(roles, "ROLE_NOT_LIST").toString().contains("RU2"));
		assertEquals(0, login("queryRoleUserRelList", "ROLE_ID", "RU2").get("TOTAL_RECORD_COUNT"));
	}

	@Test
	public void roleMenuRelationsGrantMenusToOperatorOnce() throws Exception {
		login("saveMenuDetail", "MENU_NAME", "授权菜单1", "MENU_LEVEL", 1, "MENU_ORDER", 1);
		login("saveMenuDetail", "MENU_NAME", "授权菜单2", "MENU_LEVEL", 1, "MENU_ORDER", 2);
		String menu1 = menuId("授权菜单1");
		String menu2 = menuId("授权菜单2");
		login("saveRole", "ROLE_ID", "RM1", "ROLE_NAME", "菜单角色1");
		login("saveRole", "ROLE_ID", "RM2", "ROLE_NAME", "菜单角色2");
		// MENU_IDS here is separated by "@", unlike the comma used for role ids.
		login("saveRoleMenuRel", "ROLE_ID", "RM1", "MENU_IDS", menu1 + "@" + menu2);
		login("saveRoleMenuRel", "ROLE_ID", "RM2", "MENU_IDS", menu1);
		login("saveRoleUserRel", "LOGIN_NO", "rm01", "ROLE_ID_ARR", "RM1,RM2");

		// menu1 is granted through both RM1 and RM2, yet the operator gets 2 menus, not 3, so
		// shared menus are counted once.
		assertEquals(2, list(login("queryMenuListByLoginNo", "LOGIN_NO", "rm01"), "QUERY_MENU_LIST_BY_LOGIN_NO").size());
		// MENU_IDS is passed as an empty string alongside ROLE_ID.
		Map<String, Object> page = login("queryRoleMenuRelList", "ROLE_ID", "RM1", "MENU_IDS", "");
		assertEquals(2, page.get("TOTAL_RECORD_COUNT"));
		// KEY_WORDS given menu2's id narrows RM1's two relations to one.
		assertEquals(1, login("queryRoleMenuRelList", "ROLE_ID", "RM1", "MENU_IDS", "", "KEY_WORDS", menu2)
				.get("TOTAL_RECORD_COUNT"));
		assertEquals(2, list(login("queryMenuList", "ROLE_ID", "RM1"), "QUERY_ROLE_MENU_LIST").size());

		login("removeRoleMenuRel", "ROLE_ID", "RM1", "MENU_IDS", menu2);
		assertEquals(1, login("queryRoleMenuRelList", "ROLE_ID", "RM1", "MENU_IDS", "").get("TOTAL_RECORD_COUNT"));
		// menu1 is still granted through both roles after menu2 is removed from RM1, so the
		// operator is left with exactly one menu.
		assertEquals(1, list(login("queryMenuListByLoginNo", "LOGIN_NO", "rm01"), "QUERY_MENU_LIST_BY_LOGIN_NO").size());
	}
}
