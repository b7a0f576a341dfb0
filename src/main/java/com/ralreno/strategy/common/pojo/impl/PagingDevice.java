/*
 * Holds one page of query results together with its paging state, and builds a filled-in pager
 * from a request map. getInstance reads the page number, page size, total and query id from the
 * map, using defaults where a value is absent or blank. ResultList later sets the total, the page
 * rows and a query id on the returned object.
 */
package com.ralreno.strategy.common.pojo.impl;

import com.ralreno.strategy.common.pojo.inter.IPagingDevice;
import com.ralreno.strategy.common.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class PagingDevice implements IPagingDevice {

	private int currentPageCode;

	private int perRecordCount;

	private int totalRecordCount;

	private String queryId;

	/**
	 * Stays null until a query fills it, because getInstance never sets the page rows.
	 */
	private List<Map<String, Object>> perPageInfo;

	public int getCurrentPageCode() {
		return currentPageCode;
	}

	public void setCurrentPageCode(int currentPageCode) {
		this.currentPageCode = currentPageCode;
	}

	public int getPerRecordCount() {
		return perRecordCount;
	}

	public void setPerRecordCount(int perRecordCount) {
		this.perRecordCount = perRecordCount;
	}

	public int getTotalRecordCount() {
		return totalRecordCount;
	}

	public void setTotalRecordCount(int totalRecordCount) {
		this.totalRecordCount = totalRecordCount;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public List<Map<String, Object>> getPerPageInfo() {
		return perPageInfo;
	}

	public void setPerPageInfo(List<Map<String, Object>> perPageInfo) {
		this.perPageInfo = perPageInfo;
	}

	/**
	 * Never reads this object's own fields and always returns a new pager, so any instance can
	 * serve as a factory. A map holding only {"currentPageCode": "3"} yields page 3, 10 per page,
	 * total 0 and a null queryId. A queryId value that is not a String throws ClassCastException
	 * at the cast.
	 */
	public IPagingDevice getInstance(Map<String, Object> inParam) {
		IPagingDevice pagingDevice = new PagingDevice();
		pagingDevice.setCurrentPageCode(intValue(inParam.get("currentPageCode"), 1));
		pagingDevice.setPerRecordCount(intValue(inParam.get("perRecordCount"), 10));
		pagingDevice.setTotalRecordCount(intValue(inParam.get("totalRecordCount"), 0));
		pagingDevice.setQueryId((String) inParam.get("queryId"));
		return pagingDevice;
	}

	/**
	 * Null, empty or whitespace-only values give the default, so "  " for the page number gives 1.
	 * Any other value goes through toString and Integer.parseInt, so "2" gives 2, while 2.0
	 * becomes "2.0" and throws NumberFormatException.
	 */
	private static int intValue(Object value, int defaultValue) {
		return CommonUtils.objectIsNull(value) ? defaultValue : Integer.parseInt(value.toString());
	}
}
