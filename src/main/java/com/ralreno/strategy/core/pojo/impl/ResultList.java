/*
 * Runs a paged list query chosen by queryListType and writes the page into the given pager. It
 * wraps the list's base SQL in a subquery, appends the filter clause and one LIKE clause per
 * keyword, and counts the matching rows. It then adds an optional ORDER BY and LIMIT/OFFSET before
 * fetching the page. Values go in as named parameters; the only text built into the SQL is the
 * list's own SQL, the keyword column and a sort column checked against a pattern.
 */
package com.ralreno.strategy.core.pojo.impl;

import com.ralreno.strategy.common.pojo.inter.IPagingDevice;
import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.pojo.inter.ISortParamer;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.common.utils.SequenceUtil;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.impl.BaseJdbcProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页列表：按 queryListType 选列表，按过滤器、排序器查询，结果填入分页器
 */
public class ResultList extends BaseJdbcProxy {

	/**
	 * 列表类型 -> {查询语句, 关键字匹配的列}
	 */
	private static final Map<String, String[]> LISTS = new HashMap<String, String[]>();

	static {
		LISTS.put(Const.QUERY_LIST_TYPE_LOGIN, new String[] { "select * from STRATEGY_LOGIN", "LOGIN_NAME" });
		LISTS.put(Const.QUERY_LIST_TYPE_ROLE, new String[] { "select r.*, l.LOGIN_NAME OPER_NAME, c.CODE_NAME REGION_CODE_NAME"
				+ " from STRATEGY_ROLE r left join STRATEGY_LOGIN l on r.OPER_NO = l.LOGIN_NO left join CODE_NAME c"
				+ " on c.FIELD_EN_NAME = 'REGION_CODE' and c.CODE_VALUE = r.REGION_CODE", "ROLE_NAME" });
		LISTS.put(Const.QUERY_LIST_TYPE_ROLEUSERREL, new String[] { "select * from ROLE_USER_REL", "LOGIN_NO" });
		LISTS.put(Const.QUERY_LIST_TYPE_ROLEMENUREL, new String[] { "select * from ROLE_MENU_REL", "MENU_ID" });
		LISTS.put(Const.QUERY_LIST_TYPE_AUDITOR, new String[] { "select * from AUDITOR", "AUDIT_NO" });
		LISTS.put(Const.QUERY_LIST_TYPE_AUDIT, new String[] { "select * from AUDIT_RECORD", "BUSI_NAME" });
		LISTS.put(Const.QUERY_LIST_TYPE_ACCESSCODE, new String[] { "select * from SHORT_MESSAGE_ACCESS_CODE",
				"ACCESS_CODE_NAME" });
		LISTS.put(Const.QUERY_LIST_TYPE_DOWNLOADAUDIT, new String[] { "select * from DOWNLOAD_AUDIT_RECORD", "BUSI_NAME" });
	}

	public IPagingDevice queryResultList(Map<String, Object> inParam, IQueryFilter queryFilter,
			ISortParamer sortParamer, IPagingDevice pagingDevice) throws StrategyError {
		// CommonUtils.toString turns a missing type into "", which has no entry and so leads to
		// the error below.
		String[] list = LISTS.get(CommonUtils.toString(inParam.get("queryListType")));
		if (list == null) {
			throw new StrategyError("未知的列表类型: " + inParam.get("queryListType"));
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// Wrapping the base SQL as the derived table t lets the filter and keyword conditions
		// refer to the query's output columns, including the aliases added in the ROLE query.
		StringBuilder sql = new StringBuilder("select * from (").append(list[0]).append(") t")
				.append(filterWhere(queryFilter, params));
		List<String> keyWords = queryFilter.getKeyWords();
		if (!CommonUtils.objectIsNull(keyWords)) {
			for (int i = 0; i < keyWords.size(); i++) {
				// The appended " and " clauses rely on filterWhere's output already opening a
				// where clause. For keywords ["ab", "cd"] on the LOGIN list, this adds "and
				// LOGIN_NAME like :keyWord0 and LOGIN_NAME like :keyWord1" with the values "%ab%"
				// and "%cd%".
				sql.append(" and ").append(list[1]).append(" like :keyWord").append(i);
				params.put("keyWord" + i, "%" + keyWords.get(i) + "%");
			}
		}
		// Counts the rows before ORDER BY and LIMIT are added, so the total covers every matching
		// row and not just this page.
		Number total = (Number) queryMap("select count(*) TOTAL from (" + sql + ") c", params).get("total");

		String sortField = sortParamer.getSortMap().get("sortField");
		// The column name cannot be bound as a parameter, so only word characters are accepted
		// before it is spliced into the SQL. "loginName" becomes LOGIN_NAME. A sortFlag of "desc"
		// in any case gives descending order; any other value, including null, gives ascending.
		if (!CommonUtils.objectIsNull(sortField) && sortField.matches("\\w+")) {
			sql.append(" order by ").append(CommonUtils.toUpperSnake(sortField))
					.append("desc".equalsIgnoreCase(sortParamer.getSortMap().get("sortFlag")) ? " desc" : " asc");
		}
		sql.append(" limit :perRecordCount offset :offset");
		params.put("perRecordCount", pagingDevice.getPerRecordCount());
		// Page 3 with 10 rows per page gives an offset of 20. Page 1 gives 0.
		params.put("offset", (pagingDevice.getCurrentPageCode() - 1) * pagingDevice.getPerRecordCount());

		pagingDevice.setTotalRecordCount(total.intValue());
		pagingDevice.setPerPageInfo(queryList(sql.toString(), params));
		// A queryId supplied by the caller is kept, so requests for later pages return the same id
		// as the first.
		if (CommonUtils.objectIsNull(pagingDevice.getQueryId())) {
			pagingDevice.setQueryId(SequenceUtil.getSequence());
		}
		return pagingDevice;
	}
}
