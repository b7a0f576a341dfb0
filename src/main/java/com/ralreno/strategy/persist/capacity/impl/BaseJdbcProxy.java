/*
 * Shared base for the JDBC proxies. Each subclass passes SQL with named parameters and a parameter
 * map to queryList, queryMap, update or updateRows, which run it on the injected
 * NamedParameterJdbcTemplate. Result rows come back as maps keyed through CommonUtils.toCamel, a
 * named parameter absent from the map binds as null, and Spring data access errors are rethrown as
 * StrategyError. filterWhere turns a query filter bean into a where clause and fills the map that
 * must then be passed to the same query.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.StrategyError;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Map;

/**
 * JDBC 数据代理基类：记录以小驼峰字段名的 Map 返回，未给出的命名参数按 null 处理
 */
public class BaseJdbcProxy {

	/**
	 * Overrides only the key naming of ColumnMapRowMapper, so every column of a row is kept but
	 * under its CommonUtils.toCamel name.
	 */
	protected static final RowMapper<Map<String, Object>> CAMEL_ROW_MAPPER = new ColumnMapRowMapper() {
		@Override
		protected String getColumnKey(String columnName) {
			return CommonUtils.toCamel(columnName);
		}
	};

	/**
	 * Set through the setter; until then every query or update fails with NullPointerException.
	 */
	protected NamedParameterJdbcTemplate jdbcTemplate;

	public void setJdbcTemplate(NamedParameterJdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	protected List<Map<String, Object>> queryList(String sql, Map<String, ?> params) throws StrategyError {
		try {
			return jdbcTemplate.query(sql, source(params), CAMEL_ROW_MAPPER);
		} catch (DataAccessException e) {
			// Only DataAccessException is wrapped; the message gets a prefix and the cause is
			// kept, while other runtime exceptions pass through unchanged.
			throw new StrategyError("查询失败: " + e.getMessage(), e);
		}
	}

	/**
	 * 查询第一条记录，无记录时返回 null
	 */
	protected Map<String, Object> queryMap(String sql, Map<String, ?> params) throws StrategyError {
		List<Map<String, Object>> list = queryList(sql, params);
		// Fetches every matching row and keeps the first, so which row wins depends on the SQL's
		// order; returns null, not an empty map, when nothing matches.
		return list.isEmpty() ? null : list.get(0);
	}

	protected int update(String sql, Map<String, ?> params) throws StrategyError {
		try {
			// Returns the number of affected rows.
			return jdbcTemplate.update(sql, source(params));
		} catch (DataAccessException e) {
			throw new StrategyError("更新失败: " + e.getMessage(), e);
		}
	}

	protected void updateRows(String sql, List<Map<String, Object>> rows) throws StrategyError {
		// Runs one statement per row, not a JDBC batch. An empty list does nothing, and a failing
		// row stops the loop after the earlier rows were already executed.
		for (Map<String, Object> row : rows) {
			update(sql, row);
		}
	}

	/**
	 * 过滤器已设置的字段（关键字除外）拼为 where 条件，字段名对应大写下划线列名
	 */
	protected String filterWhere(IQueryFilter queryFilter, Map<String, Object> params) {
		// Starting with 1 = 1 lets every condition be appended with a leading and, and an empty
		// filter yields a clause that matches all rows.
		StringBuilder where = new StringBuilder(" where 1 = 1");
		BeanWrapper filter = new BeanWrapperImpl(queryFilter);
		for (PropertyDescriptor pd : filter.getPropertyDescriptors()) {
			String name = pd.getName();
			// Write-only properties are read as null and so are skipped.
			Object value = filter.isReadableProperty(name) ? filter.getPropertyValue(name) : null;
			if (!"class".equals(name) && !"keyWords".equals(name) && !CommonUtils.objectIsNull(value)) {
				where.append(" and ").append(CommonUtils.toUpperSnake(name)).append(" = :").append(name);
				// Fills the caller's map, so that same map must go to the query. For example, with
				// only loginNo set, the clause becomes " where 1 = 1 and " +
				// toUpperSnake("loginNo") + " = :loginNo" and params gains loginNo.
				params.put(name, value);
			}
		}
		return where.toString();
	}

	private static SqlParameterSource source(Map<String, ?> params) {
		return new MapSqlParameterSource(params) {
			@Override
			public boolean hasValue(String paramName) {
				// Reporting every name as present makes a missing key bind as null instead of
				// failing; the coalesce(:param, COLUMN) conditions in the subclasses rely on this.
				return true;
			}
		};
	}
}
