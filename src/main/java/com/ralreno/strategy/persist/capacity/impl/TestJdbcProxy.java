/*
 * Writes every entry of the input map as its own TEST_INFO row, with one insert per entry.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;

import java.util.HashMap;
import java.util.Map;

/**
 * 测试表 TEST_INFO：入参的每个键值一行
 */
public class TestJdbcProxy extends BaseJdbcProxy implements IDataInsertor.ITestInsertor {

	public void testInsert(Map<String, Object> inParam) throws StrategyError {
		for (Map.Entry<String, Object> entry : inParam.entrySet()) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("testKey", entry.getKey());
			// Values are stored as their toString text, so an entry count=5 becomes TEST_KEY count
			// with TEST_VALUE "5"; a null value stays null.
			row.put("testValue", entry.getValue() == null ? null : entry.getValue().toString());
			update("insert into TEST_INFO (TEST_KEY, TEST_VALUE) values (:testKey, :testValue)", row);
		}
	}
}
