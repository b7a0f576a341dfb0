/*
 * Manages SMS access codes and their bindings to login numbers. Bindings are written with one
 * merge statement, shared by the single and batch saves, so a pair is never stored twice. Reads
 * list the codes bound to a login through the query filter and the codes still free for it;
 * deleting a code clears its bindings first.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短信接入码表 SHORT_MESSAGE_ACCESS_CODE、工号接入码绑定表 LOGIN_ACCESS_CODE
 */
public class ShortMessageJdbcProxy extends BaseJdbcProxy implements IDataSelector.IShortMessageSelector,
		IDataInsertor.IShortMessageInsertor, IDataUpdater.IShortMessageUpdater, IDataDeleter.IShortMessageDeleter {

	/**
	 * Keyed on both columns, so saving a pair that already exists adds no row.
	 */
	private static final String MERGE_LOGIN_ACCESS_CODE = "merge into LOGIN_ACCESS_CODE (LOGIN_NO, ACCESS_CODE)"
			+ " key (LOGIN_NO, ACCESS_CODE) values (:loginNo, :accessCode)";

	public List<Map<String, Object>> selectAccessCodeListByLoginNo(Map<String, Object> inParam,
			IQueryFilter queryFilter) throws StrategyError {
		Map<String, Object> params = new HashMap<String, Object>();
		// Wrapping the join in a derived table exposes LOGIN_NO as a plain column, so filterWhere
		// conditions such as loginNo apply without a table prefix; inParam is ignored.
		return queryList("select * from (select a.*, l.LOGIN_NO from LOGIN_ACCESS_CODE l join SHORT_MESSAGE_ACCESS_CODE a"
				+ " on l.ACCESS_CODE = a.ACCESS_CODE) t" + filterWhere(queryFilter, params) + " order by ACCESS_CODE", params);
	}

	public List<Map<String, Object>> selectNotHasAccessCodeListByLoginNo(Map<String, Object> inParam,
			IQueryFilter queryFilter) throws StrategyError {
		Map<String, Object> params = new HashMap<String, Object>();
		// Both values come from the filter; a null serType makes the coalesce accept every
		// non-null SER_TYPE.
		params.put("loginNo", queryFilter.getLoginNo());
		params.put("serType", queryFilter.getSerType());
		// A null loginNo makes the subquery empty, so every code of the service type is returned.
		return queryList("select * from SHORT_MESSAGE_ACCESS_CODE where SER_TYPE = coalesce(:serType, SER_TYPE)"
				+ " and ACCESS_CODE not in (select ACCESS_CODE from LOGIN_ACCESS_CODE where LOGIN_NO = :loginNo)"
				+ " order by ACCESS_CODE", params);
	}

	public void insertAccessCode(Map<String, Object> inParam) throws StrategyError {
		update(MERGE_LOGIN_ACCESS_CODE, inParam);
	}

	@SuppressWarnings("unchecked")
	public void insertBatchAccessCode(Map<String, Object> inParam) throws StrategyError {
		// Each element of outList needs loginNo and accessCode.
		updateRows(MERGE_LOGIN_ACCESS_CODE, (List<Map<String, Object>>) inParam.get("outList"));
	}

	public void insertShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError {
		update("insert into SHORT_MESSAGE_ACCESS_CODE (ACCESS_CODE, ACCESS_CODE_NAME, SER_TYPE)"
				+ " values (:accessCode, :accessCodeName, :serType)", inParam);
	}

	public void updateShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError {
		update("update SHORT_MESSAGE_ACCESS_CODE set ACCESS_CODE_NAME = :accessCodeName, SER_TYPE = :serType"
				+ " where ACCESS_CODE = :accessCode", inParam);
	}

	public void deleteAccessCodeByLoginNo(Map<String, Object> inParam) throws StrategyError {
		// Without accessCode, every binding of the login is removed.
		update("delete from LOGIN_ACCESS_CODE where LOGIN_NO = :loginNo and ACCESS_CODE = coalesce(:accessCode, ACCESS_CODE)",
				inParam);
	}

	public void deleteShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError {
		// Bindings are deleted first, then the code itself.
		update("delete from LOGIN_ACCESS_CODE where ACCESS_CODE = :accessCode", inParam);
		update("delete from SHORT_MESSAGE_ACCESS_CODE where ACCESS_CODE = :accessCode", inParam);
	}
}
