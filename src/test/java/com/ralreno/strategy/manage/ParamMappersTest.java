/*
 * Calls the parameter mappers directly, without the service layer. Inbound, upper-case request
 * bodies nested in maps and lists become camelCase input maps. Date-time strings are rewritten to
 * a fourteen-digit form, with missing parts filled with zeros. Outbound, camelCase entity results
 * become upper-case answer bodies, and the compact times are expanded back. The rule mapper also
 * folds several detail rows that share one type into a single type plus a list of parameters.
 */
package com.ralreno.strategy.manage;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.strategy.StrategyTestSupport;
import com.ralreno.strategy.manage.base.basedto.StandardInDTO;
import com.ralreno.strategy.manage.entity.param.impl.extend.MarketCaseManageParamExt;
import com.ralreno.strategy.manage.entity.param.inter.IRuleManageParam;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 规则与营销案参数转换
 */
@SuppressWarnings("unchecked")
public class ParamMappersTest extends StrategyTestSupport {

	/**
	 * Wraps a body as a request arrives: the MBean holds the body and is set on the DTO and then
	 * decoded.
	 */
	private static StandardInDTO inDTO(Map<String, Object> body) {
		MBean bean = new MBean();
		bean.setBody(body);
		StandardInDTO inDTO = new StandardInDTO();
		inDTO.setMbean(bean);
		inDTO.decode(bean);
		return inDTO;
	}

	/**
	 * First row of an untyped answer list.
	 */
	private static Map<String, Object> first(Object list) {
		return ((List<Map<String, Object>>) list).get(0);
	}

	@Test
	public void marketCaseDetailInParamConvertsBasicTimesGroupsAndChannels() {
		MarketCaseManageParamExt param = bean("marketCaseManageParamExt");
		// The same position map is used both inside CH81's position list and in the top-level
		// position list, so both nestings are checked.
		Map<String, Object> position = map("POSITION_ID", "P81",
				"CONTENT_INFO", map("CONTENT_DETAIL_LIST", Arrays.asList(map("CONTENT_PAR_CODE", "SMS", "CONTENT_PAR_VALUE", "你好"))),
				"RULE_LIST", Arrays.asList(map("RULE_TYPE", "TOUCH", "RULE_DETAIL_LIST",
						Arrays.asList(map("RULE_PAR_CODE", "TIMES", "RULE_PAR_VALUE", "3")))));
		// CH82's position has an empty CONTENT_INFO and no RULE_LIST, and must still map to a
		// position with its id.
		Map<String, Object> inParam = param.saveMarketCaseDetailInParam(inDTO(map(
				"MARKET_CASE_BASIC", map("MARKET_CASE_ID", "MC81", "MARKET_CASE_NAME", "春季营销", "START_TIME", "2026-03-01",
						"END_TIME", "2026-03-31 18:30", "OPER_TIME", "2026-02-20 09:15:30"),
				"CUST_GROUP_LIST", Arrays.asList(map("CUST_GROUP_ID", "CG81"), map("CUST_GROUP_ID", "CG82")),
				"MARKET_CASE_DETAIL", map("CHANNEL_LIST", Arrays.asList(map("CHANNEL_ID", "CH81", "POSITION_LIST",
						Arrays.asList(position)), map("CHANNEL_ID", "CH82", "POSITION_LIST", Arrays.asList(map("POSITION_ID", "P82",
						"CONTENT_INFO", map())))),
						"POSITION_LIST", Arrays.asList(position)))));

		Map<String, Object> basic = (Map<String, Object>) inParam.get("marketCaseBasic");
		assertEquals("MC81", basic.get("marketCaseId"));
		assertEquals("春季营销", basic.get("marketCaseName"));
		// Times are converted to fourteen digits. "2026-03-01" becomes "20260301000000",
		// "2026-03-31 18:30" becomes "20260331183000" with zero seconds, and a full stamp only
		// loses its separators.
		assertEquals("20260301000000", basic.get("startTime"));
		assertEquals("20260331183000", basic.get("endTime"));
		assertEquals("20260220091530", basic.get("operTime"));
		assertEquals("CG82", ((List<Map<String, Object>>) inParam.get("custGroupList")).get(1).get("custGroupId"));
		Map<String, Object> detail = (Map<String, Object>) inParam.get("marketCaseDetail");
		Map<String, Object> channel = first(detail.get("channelList"));
		assertEquals("CH81", channel.get("channelId"));
		assertEquals("P81", first(channel.get("positionList")).get("positionId"));
		List<Map<String, Object>> channels = (List<Map<String, Object>>) detail.get("channelList");
		assertEquals("P82", first(channels.get(1).get("positionList")).get("positionId"));
		// The top-level position's rule details are mapped down to ruleParValue "3".
		Map<String, Object> rule = first(first(detail.get("positionList")).get("ruleList"));
		assertEquals("3", first(rule.get("ruleDetailList")).get("ruleParValue"));
	}

	@Test
	public void marketCaseDetailOutParamBuildsTheAnswerBody() {
		MarketCaseManageParamExt param = bean("marketCaseManageParamExt");
		// Here the lists sit at the top of the result map rather than nested under a detail map.
		Map<String, Object> body = param.marketCaseDetailOutParam(map(
				"marketCaseBasic", map("marketCaseId", "MC82", "startTime", "20260301000000"),
				"custGroupList", Arrays.asList(map("custGroupId", "CG83")),
				"channelList", Arrays.asList(map("channelId", "CH82", "positionList", Arrays.asList(map("positionId", "P82")))),
				"contentDetailList", Arrays.asList(map("contentParCode", "SMS")),
				"ruleDetailList", Arrays.asList(map("ruleParCode", "TIMES")))).getMbean().getBody();
		Map<String, Object> basic = (Map<String, Object>) body.get("MARKET_CASE_BASIC");
		assertEquals("MC82", basic.get("MARKET_CASE_ID"));
		// The compact time is expanded back: "20260301000000" becomes "2026-03-01 00:00:00".
		assertEquals("2026-03-01 00:00:00", basic.get("START_TIME"));
		assertEquals("CG83", first(body.get("CUST_GROUP_LIST")).get("CUST_GROUP_ID"));
		Map<String, Object> channel = first(body.get("CHANNEL_LIST"));
		assertEquals("CH82", channel.get("CHANNEL_ID"));
		assertEquals("P82", first(channel.get("POSITION_LIST")).get("POSITION_ID"));
		assertEquals("SMS", first(body.get("CONTENT_DETAIL_LIST")).get("CONTENT_PAR_CODE"));
		assertEquals("TIMES", first(body.get("RULE_DETAIL_LIST")).get("RULE_PAR_CODE"));
	}

	@Test
	public void ruleDetailByCustGroupInAndRuleDetailOut() {
		IRuleManageParam param = bean("ruleManageParam");
		// The second customer group has no REL_ID, and the second parameter has BATCH_NO instead
		// of RULE_PAR_VALUE. Both must still map, and BATCH_NO becomes batchNo.
		Map<String, Object> inParam = param.saveRuleDetailByCustGroupInParam(inDTO(map(
				"CUST_GROUP_LIST", Arrays.asList(map("CUST_GROUP_ID", "CG84", "REL_ID", "R1"), map("CUST_GROUP_ID", "CG85")),
				"EVENT_LIST", Arrays.asList(map("EVENT_ID", "EV84"), map("EVENT_ID", "EV85")),
				"CHANNEL_LIST", Arrays.asList(map("CHANNEL_ID", "CH84"), map("CHANNEL_ID", "CH85")),
				"RULE_DETAIL_INFO", map("RULE_ID", "RU84", "RULE_DETAIL_TYPE", "TOUCH", "PARAMS", Arrays.asList(
						map("RULE_PAR_CODE", "TIMES", "RULE_PAR_VALUE", "3"), map("RULE_PAR_CODE", "DAYS", "BATCH_NO", "B2"))))));
		assertEquals("R1", first(inParam.get("custGroupList")).get("relId"));
		assertEquals("EV85", ((List<Map<String, Object>>) inParam.get("eventList")).get(1).get("eventId"));
		assertEquals("CH85", ((List<Map<String, Object>>) inParam.get("channelList")).get(1).get("channelId"));
		Map<String, Object> ruleDetail = (Map<String, Object>) inParam.get("ruleDetailInfo");
		assertEquals("RU84", ruleDetail.get("ruleId"));
		assertEquals("B2", ((List<Map<String, Object>>) ruleDetail.get("params")).get(1).get("batchNo"));

		// Two TOUCH rows fold into one RULE_DETAIL_TYPE and a PARAMS list in row order, so the
		// DAYS value "7" is at index 1.
		Map<String, Object> body = param.queryRuleDetailByDetailIdOutParam(map("ruleDetail", Arrays.asList(
				map("ruleDetailType", "TOUCH", "ruleParCode", "TIMES", "ruleParValue", "3"),
				map("ruleDetailType", "TOUCH", "ruleParCode", "DAYS", "ruleParValue", "7")))).getMbean().getBody();
		assertEquals("TOUCH", body.get("RULE_DETAIL_TYPE"));
		assertEquals("7", ((List<Map<String, Object>>) body.get("PARAMS")).get(1).get("RULE_PAR_VALUE"));
	}
}
