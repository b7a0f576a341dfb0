/*
 * Reads the CODE_NAME table, with conditions built from the set properties of the query filter.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代码名称表 CODE_NAME
 */
public class CommonJdbcProxy extends BaseJdbcProxy implements IDataSelector.ICommonSelector {

	public List<Map<String, Object>> selectCodeName(Map<String, Object> inParam, IQueryFilter queryFilter)
			throws StrategyError {
		Map<String, Object> params = new HashMap<String, Object>();
		// inParam is ignored; only the filter's properties become conditions, and rows are sorted
		// by field name, then code value.
		return queryList("select * from CODE_NAME" + filterWhere(queryFilter, params) + " order by FIELD_EN_NAME, CODE_VALUE",
				params);
	}
}
