/*
 * Checks that saving event details for a market case creates one relation row and one threshold
 * row per detail under a returned REL_ID. Saving again with that REL_ID replaces both the relation
 * and its thresholds instead of adding rows. Removal by REL_ID deletes both. Rows are checked
 * directly through the test JDBC template.
 */
package com.ralreno.strategy.manage;

import com.ralreno.strategy.StrategyTestSupport;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class EventManageServiceTest extends StrategyTestSupport {

	/**
	 * The table name is concatenated into the SQL and relId is bound as a named parameter. Callers
	 * pass only fixed table names.
	 */
	private static int count(String table, Object relId) {
		return jdbc().queryForObject("select count(*) from " + table + " where REL_ID = :relId",
				Collections.singletonMap("relId", relId), Integer.class);
	}

	@Test
	public void savesReplacesAndRemovesEventRelationWithThresholds() throws Exception {
		// No REL_ID is given, so the service must create one and return it in the answer.
		Map<String, Object> saved = call("eventManageService", "saveEventDetailInfo", map("MARKET_CASE_ID", "MC1",
				"EVENT_ID", "EV1", "EVENT_DETAIL_LIST",
				Arrays.asList(map("EVENT_PAR_CODE", "BALANCE", "EVENT_PAR_NAME", "余额", "EVENT_PAR_VALUE", "10"),
						map("EVENT_PAR_CODE", "FLOW", "EVENT_PAR_NAME", "流量", "EVENT_PAR_VALUE", "100"))));
		Object relId = saved.get("REL_ID");
		assertNotNull(relId);
		// Ordering by EVENT_PAR_CODE puts BALANCE first and FLOW second, so FLOW's value "100" is
		// at index 1.
		List<Map<String, Object>> rows = jdbc().queryForList(
				"select EVENT_PAR_CODE, EVENT_PAR_VALUE from EVENT_THRESHOLD_CONFIG where REL_ID = :relId order by EVENT_PAR_CODE",
				Collections.singletonMap("relId", relId));
		assertEquals(2, rows.size());
		assertEquals("BALANCE", rows.get(0).get("EVENT_PAR_CODE"));
		assertEquals("100", rows.get(1).get("EVENT_PAR_VALUE"));
		assertEquals("MC1", jdbc().queryForObject("select MARKET_CASE_ID from MARKET_CASE_EVENT_REL where REL_ID = :relId",
				Collections.singletonMap("relId", relId), String.class));

		// 给出的关联ID：原阀值配置被替换
		call("eventManageService", "saveEventDetailInfo", map("MARKET_CASE_ID", "MC1", "EVENT_ID", "EV2", "REL_ID",
				relId, "EVENT_DETAIL_LIST", Arrays.asList(map("EVENT_PAR_CODE", "ARPU", "EVENT_PAR_VALUE", "50"))));
		// After the resave only the ARPU threshold remains (1 row), and the relation is still a
		// single row under the same REL_ID.
		assertEquals(1, count("EVENT_THRESHOLD_CONFIG", relId));
		assertEquals(1, count("MARKET_CASE_EVENT_REL", relId));

		call("eventManageService", "removeMarketCaseEventRelAndDetailByRelId", map("REL_ID", relId));
		// Removal must clear both the threshold rows and the relation row for the REL_ID.
		assertEquals(0, count("EVENT_THRESHOLD_CONFIG", relId));
		assertEquals(0, count("MARKET_CASE_EVENT_REL", relId));
	}
}
