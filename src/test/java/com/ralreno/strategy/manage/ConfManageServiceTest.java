/*
 * Drives the configuration service by method name with map bodies and reads the lists from its
 * answers. Area priorities are checked for ascending order, replacement when the same region is
 * saved again, filtering by region and removal. Customer-group priorities are checked for the same
 * ordering and for being returned next to area priorities in one combined query. Choice configs
 * are checked for filtering by type, updating by the service-assigned CHOICE_ID and removal.
 */
package com.ralreno.strategy.manage;

import com.ralreno.strategy.StrategyTestSupport;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("unchecked")
public class ConfManageServiceTest extends StrategyTestSupport {

	/**
	 * body is alternating keys and values, turned into the request map by map.
	 */
	private static Map<String, Object> conf(String method, Object... body) throws Exception {
		return call("confManageService", method, map(body));
	}

	/**
	 * 应答列表中某字段的值，按应答顺序
	 */
	private static List<Object> values(Map<String, Object> answer, String listKey, String key) {
		// Keeps rows in answer order so that tests can compare positions with indexOf.
		List<Object> values = new ArrayList<Object>();
		for (Map<String, Object> row : (List<Map<String, Object>>) answer.get(listKey)) {
			values.add(row.get(key));
		}
		return values;
	}

	@Test
	public void areaPrioritiesOrderedReplacedOnSaveAndRemoved() throws Exception {
		conf("saveAreaPriorityConfig", "REGION_CODE", "A41", "PRIORITY", 1);
		conf("saveAreaPriorityConfig", "REGION_CODE", "A42", "PRIORITY", 2);
		// Saving A41 again replaces its priority 1 with 3 and does not add a second row.
		conf("saveAreaPriorityConfig", "REGION_CODE", "A41", "PRIORITY", 3);
		List<Object> regions = values(conf("queryAreaPriorityConfigList"), "AREA_PRIORITY_CONFIG_LIST", "REGION_CODE");
		// With A42 at 2 and A41 at 3, A42 comes first, which shows the list is sorted by ascending
		// priority.
		assertTrue(regions.indexOf("A42") < regions.indexOf("A41"));
		// lastIndexOf equal to indexOf means A41 appears only once after the second save.
		assertEquals(regions.lastIndexOf("A41"), regions.indexOf("A41"));
		// The expected 3 is an Integer, so PRIORITY must come back as an Integer.
		assertEquals(3, ((List<Map<String, Object>>) conf("queryAreaPriorityConfigList", "REGION_CODE", "A41")
				.get("AREA_PRIORITY_CONFIG_LIST")).get(0).get("PRIORITY"));
		conf("removeAreaPriorityConfig", "REGION_CODE", "A42");
		assertTrue(values(conf("queryAreaPriorityConfigList", "REGION_CODE", "A42"), "AREA_PRIORITY_CONFIG_LIST",
				"REGION_CODE").isEmpty());
	}

	@Test
	public void custGroupPrioritiesListedBesideAreasAndRemoved() throws Exception {
		conf("saveCustGroupPriorityConfig", "CUST_GROUP_ID", "CG41", "PRIORITY", 9);
		conf("saveCustGroupPriorityConfig", "CUST_GROUP_ID", "CG42", "PRIORITY", 8);
		conf("saveAreaPriorityConfig", "REGION_CODE", "A43", "PRIORITY", 1);
		Map<String, Object> both = conf("queryPriorityConfigList");
		List<Object> groups = values(both, "CUST_GROUP_PRIORITY_CONFIG_LIST", "CUST_GROUP_ID");
		// CG42 has priority 8 and CG41 has 9, so CG42 comes first. The >= 0 check stops a missing
		// CG42 (index -1) from passing the less-than test.
		assertTrue(groups.indexOf("CG42") >= 0 && groups.indexOf("CG42") < groups.indexOf("CG41"));
		assertTrue(values(both, "AREA_PRIORITY_CONFIG_LIST", "REGION_CODE").contains("A43"));
		conf("removeCustGroupPriorityConfig", "CUST_GROUP_ID", "CG41");
		assertEquals(1, values(conf("queryCustGroupPriorityConfigList", "CUST_GROUP_ID", "CG42"),
				"CUST_GROUP_PRIORITY_CONFIG_LIST", "CUST_GROUP_ID").size());
		assertTrue(values(conf("queryCustGroupPriorityConfigList", "CUST_GROUP_ID", "CG41"),
				"CUST_GROUP_PRIORITY_CONFIG_LIST", "CUST_GROUP_ID").isEmpty());
	}

	@Test
	public void choicesSavedByTypeUpdatedAndRemoved() throws Exception {
		conf("saveChoiceConfig", "CHOICE_NAME", "选项一", "CHOICE_TYPE", "T41", "CHOICE_VALUE", "1");
		conf("saveChoiceConfig", "CHOICE_NAME", "选项二", "CHOICE_TYPE", "T42", "CHOICE_VALUE", "2");
		// A choice saved without CHOICE_TYPE must still appear when no type filter is given.
		conf("saveChoiceConfig", "CHOICE_NAME", "选项无类型", "CHOICE_VALUE", "3");
		assertTrue(values(conf("queryChoiceConfigList"), "CHOICE_CONFIG_LIST", "CHOICE_NAME").contains("选项无类型"));
		List<Map<String, Object>> choices = (List<Map<String, Object>>) conf("queryChoiceConfigList", "CHOICE_TYPE", "T41")
				.get("CHOICE_CONFIG_LIST");
		assertEquals(1, choices.size());
		// CHOICE_ID is assigned by the service on save. It is read back here and used for both the
		// update and the removal.
		Object choiceId = choices.get(0).get("CHOICE_ID");
		conf("updateChoiceConfig", "CHOICE_ID", choiceId, "CHOICE_NAME", "选项一改", "CHOICE_TYPE", "T41",
				"CHOICE_VALUE", "11");
		Map<String, Object> choice = ((List<Map<String, Object>>) conf("queryChoiceConfigList", "CHOICE_TYPE", "T41")
				.get("CHOICE_CONFIG_LIST")).get(0);
		assertEquals("选项一改", choice.get("CHOICE_NAME"));
		assertEquals("11", choice.get("CHOICE_VALUE"));
		conf("removeChoiceConfig", "CHOICE_ID", choiceId);
		assertTrue(values(conf("queryChoiceConfigList", "CHOICE_TYPE", "T41"), "CHOICE_CONFIG_LIST", "CHOICE_ID").isEmpty());
		// Removing T41's choice must leave T42's choice in place.
		assertEquals(1, values(conf("queryChoiceConfigList", "CHOICE_TYPE", "T42"), "CHOICE_CONFIG_LIST", "CHOICE_ID").size());
	}
}
