/*
 * Passes the test entity's input map straight to an injected test insertor; the setter must supply
 * that insertor before testManageEntity runs, since that method uses the field directly.
 */
package com.ralreno.strategy.manage.entity.impl.test;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.test.ITestManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;

import java.util.Map;

public class TestManageEntity extends BaseManageEntity implements ITestManageEntity
{
	protected IDataInsertor.ITestInsertor	testInsertor;

	/**
	 * @param testInsertor the testInsertor to set
	 */
	public void setTestInsertor(IDataInsertor.ITestInsertor testInsertor)
	{
		this.testInsertor = testInsertor;
	}

	@Override
	public void testManageEntity(Map<String, Object> inParam) throws StrategyError {
		// Any StrategyError from the insertor reaches the caller unchanged.
		testInsertor.testInsert(inParam);
	}
	
}
