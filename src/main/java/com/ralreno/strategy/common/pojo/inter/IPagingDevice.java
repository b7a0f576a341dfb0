/*
 * Contract for a pager that carries the page number, the page size, the total row count, a query
 * id and the rows of the current page. ResultList fills in the total, the rows and a missing query
 * id.
 */
package com.ralreno.strategy.common.pojo.inter;

import java.util.List;
import java.util.Map;

/**
 * 分页器
 */
public interface IPagingDevice {

	/**
	 * One-based. ResultList computes the row offset as (currentPageCode - 1) * perRecordCount.
	 */
	int getCurrentPageCode();

	void setCurrentPageCode(int currentPageCode);

	int getPerRecordCount();

	void setPerRecordCount(int perRecordCount);

	int getTotalRecordCount();

	void setTotalRecordCount(int totalRecordCount);

	/**
	 * When this is blank, ResultList assigns a new value from SequenceUtil.
	 */
	String getQueryId();

	void setQueryId(String queryId);

	/**
	 * 本页记录
	 */
	List<Map<String, Object>> getPerPageInfo();

	void setPerPageInfo(List<Map<String, Object>> perPageInfo);

	/**
	 * 按入参的 currentPageCode、perRecordCount、totalRecordCount、queryId 生成分页器，缺省为 1、10、0
	 */
	IPagingDevice getInstance(Map<String, Object> inParam);
}
