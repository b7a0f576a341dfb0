/*
 * Exercises the short-message entity directly. Access codes are saved, updated, paged and removed,
 * and operators are bound to codes either one at a time or in a batch. For an operator and service
 * type, bound codes come back in accessCodeList and the remaining codes of that type in
 * accessCodeNotList. A simulated send returns the phone number and message.
 */
package com.ralreno.strategy.manage;

import com.ralreno.strategy.StrategyTestSupport;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.manage.entity.inter.IShortMessageManageEntity;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@SuppressWarnings("unchecked")
public class ShortMessageManageEntityTest extends StrategyTestSupport {

	private final IShortMessageManageEntity shortMessage = bean("shortMessageManageEntity");

	/**
	 * Collects accessCode from each row in answer order, so the lists can be compared with equals.
	 */
	private static List<Object> codes(Map<String, Object> outMap, String key) {
		List<Object> codes = new ArrayList<Object>();
		for (Map<String, Object> row : (List<Map<String, Object>>) outMap.get(key)) {
			codes.add(row.get("accessCode"));
		}
		return codes;
	}

	@Test
	public void accessCodesSavedUpdatedPagedAndRemoved() throws Exception {
		shortMessage.saveShortMessageAccessCode(map("accessCode", "1065061", "accessCodeName", "营销甲号", "serType", "S61"));
		shortMessage.saveShortMessageAccessCode(map("accessCode", "1065062", "accessCodeName", "营销乙号", "serType", "S61"));
		// The update moves 1065062 from service type S61 to S62 and renames it.
		shortMessage.updateShortMessageAccessCode(map("accessCode", "1065062", "accessCodeName", "提醒乙号", "serType", "S62"));
		Map<String, Object> page = shortMessage.queryShortMessageAccessCodeList(map("queryListType",
				Const.QUERY_LIST_TYPE_ACCESSCODE, "perRecordCount", 1, "currentPageCode", "1"));
		assertEquals(1, ((List<?>) page.get("accessCodeList")).size());
		int total = (Integer) page.get("totalRecordCount");
		shortMessage.removeShortMessageAccessCode(map("accessCode", "1065061"));
		page = shortMessage.queryShortMessageAccessCodeList(map("queryListType", Const.QUERY_LIST_TYPE_ACCESSCODE,
				"perRecordCount", 100));
		// The Integer cast on the line above and the boxed total - 1 both require totalRecordCount
		// to be an Integer.
		assertEquals(total - 1, page.get("totalRecordCount"));
		assertFalse(codes(page, "accessCodeList").contains("1065061"));
		// 修改后的业务类型
		assertEquals(Arrays.asList("1065062"), codes(shortMessage.queryAccessCodeListByLoginNo(map("loginNo", "sm60",
				"serType", "S62")), "accessCodeNotList"));
	}

	@Test
	public void operatorBindingsOneAndBatchListedAndRemoved() throws Exception {
		for (String code : new String[] { "1065063", "1065064", "1065065" }) {
			shortMessage.saveShortMessageAccessCode(map("accessCode", code, "accessCodeName", code, "serType", "S63"));
		}
		shortMessage.saveAccessCodeForLoginNo(map("loginNo", "sm61", "accessCode", "1065063"));
		// The batch form takes an outList of operator–code pairs; one pair here binds a different
		// operator, sm62.
		shortMessage.saveAccessCodeForLoginNo(map("outList", Arrays.asList(map("loginNo", "sm61", "accessCode", "1065064"),
				map("loginNo", "sm62", "accessCode", "1065065"))));
		Map<String, Object> lists = shortMessage.queryAccessCodeListByLoginNo(map("loginNo", "sm61", "serType", "S63"));
		assertEquals(Arrays.asList("1065063", "1065064"), codes(lists, "accessCodeList"));
		// 1065065 is bound to sm62, not sm61, so it is listed among sm61's unbound S63 codes.
		assertEquals(Arrays.asList("1065065"), codes(lists, "accessCodeNotList"));

		shortMessage.removeAccessCodeByLoginNo(map("loginNo", "sm61", "accessCode", "1065063"));
		assertEquals(Arrays.asList("1065064"), codes(shortMessage.queryAccessCodeListByLoginNo(map("loginNo", "sm61",
				"serType", "S63")), "accessCodeList"));
		// Without an accessCode, every binding of sm61 is removed, so all three S63 codes become
		// unbound.
		shortMessage.removeAccessCodeByLoginNo(map("loginNo", "sm61"));
		assertEquals(3, codes(shortMessage.queryAccessCodeListByLoginNo(map("loginNo", "sm61", "serType", "S63")),
				"accessCodeNotList").size());
	}

	@Test
	public void simulationSendsThroughTheSmsPlatform() throws Exception {
		Map<String, Object> sent = shortMessage.sendShortMessageSimulation(map("phoneNo", "13600000061", "message", "测试短信"));
		assertEquals("13600000061", sent.get("phoneNo"));
		assertEquals("测试短信", sent.get("message"));
	}
}
