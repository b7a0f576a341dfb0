/*
 * Exercises the audit entity directly. It saves load and market-case auditors and checks that
 * queries keep the two kinds apart and filter by region, and that removal is reflected. It also
 * checks market-case and download audit records, and that a list query without a list type is
 * refused. The last two tests register operators' phones through the login service and read
 * standard error to confirm the SMS lines. The final test swaps in a sender that drops its
 * connection after each message and restores the configured sender afterwards.
 */
package com.ralreno.strategy.manage;

import com.ralreno.smpp.SmppBatchPushSender;
import com.ralreno.strategy.StrategyTestSupport;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.entity.impl.AuditManageEntity;
import com.ralreno.strategy.manage.entity.inter.IAuditManageEntity;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("unchecked")
public class AuditManageEntityTest extends StrategyTestSupport {

	/**
	 * The last test swaps the sender on a separately fetched "auditManageEntity" bean but sends
	 * through this field, so it relies on both references being the same instance.
	 */
	private final IAuditManageEntity audit = bean("auditManageEntity");

	/**
	 * Unchecked cast of an answer list; the class-level SuppressWarnings covers it.
	 */
	private static List<Map<String, Object>> list(Map<String, Object> outMap, String key) {
		return (List<Map<String, Object>>) outMap.get(key);
	}

	@Test
	public void auditorsOfTwoKindsFilteredAndRemoved() throws Exception {
		audit.saveLoadAuditor(map("auditNo", "au51", "auditType", "LOAD"));
		// au52 and au53 share type MC51 but sit in regions 510 and 520. A filter on region 510
		// should therefore return only au52, with its channel CH1.
		audit.saveMarketCaseAuditor(map("auditNo", "au52", "auditType", "MC51", "regionCode", "510", "channelId", "CH1",
				"auditOrder", "1"));
		audit.saveMarketCaseAuditor(map("auditNo", "au53", "auditType", "MC51", "regionCode", "520"));
		List<Map<String, Object>> loaders = list(audit.queryLoadAuditorList(map("queryListType",
				Const.QUERY_LIST_TYPE_AUDITOR, "auditType", "LOAD")), "loadAuditorList");
		// The load list must contain au51 and must not contain the market-case auditor au52, so
		// the two auditor kinds are stored or filtered separately.
		assertTrue(loaders.toString().contains("au51") && !loaders.toString().contains("au52"));
		List<Map<String, Object>> marketCaseAuditors = list(audit.queryMarketCaseAuditorList(map("queryListType",
				Const.QUERY_LIST_TYPE_AUDITOR, "auditType", "MC51", "regionCode", "510")), "marketCaseAuditorList");
		assertEquals(1, marketCaseAuditors.size());
		assertEquals("CH1", marketCaseAuditors.get(0).get("channelId"));

		// After au52 is removed, an unfiltered MC51 query should count only au53. The expected 1
		// is boxed as Integer, so the total must come back as an Integer and not a Long.
		audit.removeMarketCaseAuditor(map("auditNo", "au52", "auditType", "MC51"));
		assertEquals(1, audit.queryMarketCaseAuditorList(map("queryListType", Const.QUERY_LIST_TYPE_AUDITOR,
				"auditType", "MC51")).get("totalRecordCount"));
	}

	@Test
	public void marketCaseAuditRecordsListedByStatusAndPerCaseOldestFirst() throws Exception {
		// Two records are saved for the same case and auditor, REJECT first and PASS second, so
		// both the status filter and the ordering can be checked.
		audit.saveMarketCaseAudit(map("busiId", "MC52", "busiName", "营销案五二", "auditNo", "au54", "loginNo", "op54",
				"auditStatus", "REJECT", "auditDesc", "资费不符"));
		audit.saveMarketCaseAudit(map("busiId", "MC52", "busiName", "营销案五二", "auditNo", "au54", "loginNo", "op54",
				"auditStatus", "PASS", "auditDesc", "通过"));
		// keyWords is a list. The fragment "五二" matches the case name, and the PASS status leaves
		// only the second record.
		Map<String, Object> page = audit.queryMarketCaseAuditList(map("queryListType", Const.QUERY_LIST_TYPE_AUDIT,
				"keyWords", Collections.singletonList("五二"), "auditStatus", "PASS"));
		assertEquals(1, page.get("totalRecordCount"));
		assertEquals("通过", list(page, "auditList").get(0).get("auditDesc"));

		// The per-case list returns every record for MC52, oldest first, so REJECT comes before
		// PASS.
		List<Map<String, Object>> cases = list(audit.queryMarketCaseAuditCaseList(map("busiId", "MC52")), "auditCaseList");
		assertEquals(2, cases.size());
		assertEquals("REJECT", cases.get(0).get("auditStatus"));
		assertEquals("PASS", cases.get(1).get("auditStatus"));
	}

	@Test(expected = StrategyError.class)
	public void listWithoutListTypeIsRefused() throws Exception {
		// No queryListType is given, so the query must throw StrategyError for the expected
		// attribute to pass.
		audit.queryDownLoadAuditList(map("perRecordCount", "10"));
	}

	@Test
	public void downLoadAuditRecordsListed() throws Exception {
		audit.saveDownLoadAudit(map("busiId", "DL53", "busiName", "清单下载", "loginNo", "op55", "auditStatus", "WAIT"));
		// A page size of 100 keeps the new DL53 record on the first page even when other download
		// records exist.
		Map<String, Object> page = audit.queryDownLoadAuditList(map("queryListType", Const.QUERY_LIST_TYPE_DOWNLOADAUDIT,
				"perRecordCount", "100"));
		assertTrue(list(page, "auditDownLoadList").toString().contains("DL53"));
	}

	@Test
	public void shortMessageReachesEachAuditorsPhone() throws Exception {
		// Only au56 and au57 get phones; au99 is never registered.
		call("loginManageService", "saveLoginNo", map("LOGIN_NO", "au56", "PHONE", "13500000056"));
		call("loginManageService", "saveLoginNo", map("LOGIN_NO", "au57", "PHONE", "13500000057"));
		// standardErrorOf captures what the call writes to standard error, where each sent SMS
		// appears as "SMS phoneNo=... message=...". au99 sits between the two registered auditors,
		// so au57's line shows that a missing phone does not end the batch.
		String lines = standardErrorOf(() -> audit.sendShortMessageToAuditor(map("auditNoList",
				Arrays.asList("au56", "au99", "au57"), "shortMessage", "请审核营销案")));
		assertTrue(lines, lines.contains("SMS phoneNo=13500000056 message=请审核营销案"));
		assertTrue(lines, lines.contains("SMS phoneNo=13500000057 message=请审核营销案"));
	}

	@Test
	public void shortMessageReopensADroppedConnection() throws Exception {
		call("loginManageService", "saveLoginNo", map("LOGIN_NO", "au58", "PHONE", "13500000058"));
		call("loginManageService", "saveLoginNo", map("LOGIN_NO", "au59", "PHONE", "13500000059"));
		AuditManageEntity entity = bean("auditManageEntity");
		// 网关每发一条就断开
		entity.setBatchPushSender(new SmppBatchPushSender() {
			public void sendBatchPushMsg(Map<String, Object> inParam) throws StrategyError {
				super.sendBatchPushMsg(inParam);
				closeConnect();
			}
		});
		try {
			String lines = standardErrorOf(() -> audit.sendShortMessageToAuditor(map("auditNoList",
					Arrays.asList("au58", "au59"), "shortMessage", "请审核")));
			assertTrue(lines, lines.contains("SMS phoneNo=13500000059 message=请审核"));
		} finally {
			entity.setBatchPushSender(bean("batchPushSender"));
		}
	}
}
