/*
 * Covers four smaller entities directly. The common entity gives code names looked up by English
 * or Chinese field name, a new sequence value per call and a test SMS written to standard error.
 * The monitor entity saves, reads and removes a work warning. The task entity filters channel
 * tasks inserted straight into CHANNEL_TASK, sums them by group for an operator or group, and
 * adjusts task counts. The test entity stores a map entry in TEST_INFO.
 */
package com.ralreno.strategy.manage;

import com.ralreno.strategy.StrategyTestSupport;
import com.ralreno.strategy.manage.entity.inter.ICommonManageEntity;
import com.ralreno.strategy.manage.entity.inter.IMonitorManageEntity;
import com.ralreno.strategy.manage.entity.inter.ITaskManageEntity;
import com.ralreno.strategy.manage.entity.inter.test.ITestManageEntity;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 公共、监控、任务、测试实体
 */
@SuppressWarnings("unchecked")
public class SupportEntitiesTest extends StrategyTestSupport {

	@Test
	public void codeNamesByFieldSequencesAndTestMessage() throws Exception {
		ICommonManageEntity common = bean("commonManageEntity");
		List<Map<String, Object>> regions = (List<Map<String, Object>>) common.queryCodeNameList(
				map("fieldEnName", "REGION_CODE")).get("codeList");
		// The code table holds three REGION_CODE entries with 沈阳 first.
		assertEquals(3, regions.size());
		assertEquals("沈阳", regions.get(0).get("codeName"));
		assertEquals(3, ((List<?>) common.queryCodeNameList(map("fieldCnName", "审核状态")).get("codeList")).size());
		// Two calls must return different sequence values.
		assertNotEquals(common.getSequence(map()).get("sequence"), common.getSequence(map()).get("sequence"));
		// The test message goes through the same SMS output, seen as a "SMS phoneNo=...
		// message=..." line on standard error.
		String sent = standardErrorOf(() -> common.sendMessageTest(map("phoneNo", "13700000071", "message", "通道测试")));
		assertTrue(sent, sent.contains("SMS phoneNo=13700000071 message=通道测试"));
	}

	@Test
	public void workOperWarningSavedQueriedAndRemoved() throws Exception {
		IMonitorManageEntity monitor = bean("monitorManageEntity");
		monitor.saveWorkOperWarningDetail(map("workCode", "W71", "warningType", "DELAY", "warningLevel", "2",
				"warningDesc", "超时"));
		Map<String, Object> detail = (Map<String, Object>) monitor.queryWorkOperWarningDetailByWorkCode(
				map("workCode", "W71")).get("workOperWarningDetailMap");
		assertEquals("超时", detail.get("warningDesc"));
		monitor.removeWorkOperWarningDetailByWorkCode(map("workCode", "W71"));
		// After removal the detail key is null rather than an empty map.
		assertNull(monitor.queryWorkOperWarningDetailByWorkCode(map("workCode", "W71")).get("workOperWarningDetailMap"));
	}

	@Test
	public void channelTasksFilteredSurveyedByDepartmentAndAdjusted() throws Exception {
		// Each row holds taskId, channelId, groupCode, operNo, taskCount and finishCount.
		String[][] tasks = { { "T71", "CH71", "G71", "op71", "10", "4" }, { "T72", "CH72", "G71", "op71", "20", "5" },
				{ "T73", "CH71", "G72", "op72", "30", "6" } };
		for (String[] task : tasks) {
			// Region 710, case MC71 and status 1 are fixed; the other columns come from the row.
			jdbc().update("insert into CHANNEL_TASK (TASK_ID, CHANNEL_ID, REGION_CODE, MARKET_CASE_ID, STATUS_CODE,"
					+ " GROUP_CODE, OPER_NO, TASK_COUNT, FINISH_COUNT) values (:taskId, :channelId, '710', 'MC71', '1',"
					+ " :groupCode, :operNo, :taskCount, :finishCount)", map("taskId", task[0], "channelId", task[1],
					"groupCode", task[2], "operNo", task[3], "taskCount", task[4], "finishCount", task[5]));
		}
		ITaskManageEntity task = bean("taskManageEntity");
		List<Map<String, Object>> channelTasks = (List<Map<String, Object>>) task.queryChannelTask(
				map("channelId", "CH71", "marketCaseId", "MC71")).get("channelTaskList");
		// CH71 holds T71 and T73, with T73 second.
		assertEquals(2, channelTasks.size());
		assertEquals("T73", channelTasks.get(1).get("taskId"));

		List<Map<String, Object>> survey = (List<Map<String, Object>>) task.queryDepartmentTaskSurvey(
				map("operNo", "op71")).get("departmentTaskList");
		// op71 owns T71 and T72, both in G71, so there is one group with taskCount 10 + 20 = 30
		// and finishCount 4 + 5 = 9. Compare through Number.longValue since the sum's type is not
		// fixed.
		assertEquals(1, survey.size());
		assertEquals("G71", survey.get(0).get("groupCode"));
		assertEquals(30L, ((Number) survey.get(0).get("taskCount")).longValue());
		assertEquals(9L, ((Number) survey.get(0).get("finishCount")).longValue());

		// T71's count goes from 10 to 15, so G71's total becomes 15 + 20 = 35.
		task.saveTaskAdjust(map("taskList", Arrays.asList(map("taskId", "T71", "taskCount", 15))));
		survey = (List<Map<String, Object>>) task.queryDepartmentTaskSurvey(map("groupCode", "G71")).get("departmentTaskList");
		assertEquals(35L, ((Number) survey.get(0).get("taskCount")).longValue());
	}

	@Test
	public void testEntityInsertsItsMap() throws Exception {
		ITestManageEntity test = bean("testManageEntity");
		test.testManageEntity(map("testCase", "T-74"));
		// The map key is read back as TEST_KEY with its value in TEST_VALUE.
		assertEquals("T-74", jdbc().queryForObject("select TEST_VALUE from TEST_INFO where TEST_KEY = :key",
				Collections.singletonMap("key", "testCase"), String.class));
	}
}
