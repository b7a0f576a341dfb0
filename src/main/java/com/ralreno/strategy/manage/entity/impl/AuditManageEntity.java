/*
 * Serves audit management requests that take and return string-keyed maps. Four paged list queries
 * each build a filter, a sort and a paging object from the input map, pass them with the map to
 * resultList.queryResultList, and copy the returned paging state into an output map under a
 * list-specific key. Save and remove calls hand the input map straight to audit. The short-message
 * path opens a batchPushSender connection, looks up each auditor's phone through loginSelector and
 * sends through sendSMPPMsg. All four collaborators arrive through setters and must be set before
 * the methods that use them run.
 */
package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.common.pojo.impl.PagingDevice;
import com.ralreno.strategy.common.pojo.impl.QueryFilter;
import com.ralreno.strategy.common.pojo.impl.SortParamer;
import com.ralreno.strategy.common.pojo.inter.IPagingDevice;
import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.pojo.inter.ISortParamer;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IAudit;
import com.ralreno.strategy.core.pojo.impl.ResultList;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IAuditManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IMsgSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditManageEntity extends BaseManageEntity implements
		IAuditManageEntity {
	/**
	 * Runs the paged queries; all four query*List methods go through it, so it must be injected
	 * before any of them is called.
	 */
	protected ResultList resultList;

	/**
	 * Handles the unpaged case list query and every save and remove call, each of which passes the
	 * caller's map through unchanged.
	 */
	protected IAudit audit;

	/**
	 * Holds the push connection: sendShortMessageToAuditor opens and closes it around its loop,
	 * and sendSMPPMsg sends on it while it is open.
	 */
	protected IMsgSender.IBatchPushSender batchPushSender;

	/**
	 * Resolves an auditor's login number to a map whose phone entry becomes the SMS destination.
	 */
	protected IDataSelector.ILoginSelector loginSelector;

	public void setAudit(IAudit audit) {
		this.audit = audit;
	}

	public void setResultList(ResultList resultList) {
		this.resultList = resultList;
	}

	public void setBatchPushSender(IMsgSender.IBatchPushSender batchPushSender) {
		this.batchPushSender = batchPushSender;

	}

	public void setLoginSelector(IDataSelector.ILoginSelector loginSelector) {
		this.loginSelector = loginSelector;
	}

	/**
	 * The download list filter copies no criteria from the input, and neither its paging builder
	 * nor its output builder handles a queryId.
	 */
	public Map<String, Object> queryDownLoadAuditList(
			Map<String, Object> inParam) throws StrategyError {
		// 设置过滤器
		IQueryFilter queryFilter = settleDownLoadAuditListFilter(inParam);

		// 设置排序器
		ISortParamer sortParamer = settleDownLoadAuditListSort(inParam);

		// 设置分页器
		IPagingDevice pagingDevice = settleDownLoadAuditListPagingDevice(inParam);

		// 调用客户视图服务
		IPagingDevice pagingDeviceTmp = resultList.queryResultList(inParam,
				queryFilter, sortParamer, pagingDevice);

		// 设置输出参数
		Map<String, Object> outParam = getDownLoadAuditListByPagingDevice(pagingDeviceTmp);

		return outParam;
	}

	/**
	 * The auditor list is filtered only by auditType; queryId from the input goes into the paging
	 * object and comes back in the output.
	 */
	public Map<String, Object> queryLoadAuditorList(Map<String, Object> inParam)
			throws StrategyError {
		// 设置过滤器
		IQueryFilter queryFilter = settleLoadAuditorListFilter(inParam);

		// 设置排序器
		ISortParamer sortParamer = settleLoadAuditorListSort(inParam);

		// 设置分页器
		IPagingDevice pagingDevice = settleLoadAuditorListPagingDevice(inParam);

		// 调用客户视图服务
		IPagingDevice pagingDeviceTmp = resultList.queryResultList(inParam,
				queryFilter, sortParamer, pagingDevice);

		// 设置输出参数
		Map<String, Object> outParam = getLoadAuditListByPagingDevice(pagingDeviceTmp);

		return outParam;
	}

	/**
	 * Filtered by keyWords, auditNo, loginNo and auditStatus; the page rows go out under auditList
	 * together with queryId.
	 */
	public Map<String, Object> queryMarketCaseAuditList(
			Map<String, Object> inParam) throws StrategyError {
		// 设置过滤器
		IQueryFilter queryFilter = settleMarketCaseAuditListFilter(inParam);

		// 设置排序器
		ISortParamer sortParamer = settleMarketCaseAuditListSort(inParam);

		// 设置分页器
		IPagingDevice pagingDevice = settleMarketCaseAuditListPagingDevice(inParam);

		// 调用客户视图服务
		IPagingDevice pagingDeviceTmp = resultList.queryResultList(inParam,
				queryFilter, sortParamer, pagingDevice);

		// 设置输出参数
		Map<String, Object> outMap = getMarketCaseAuditListByPagingDevice(pagingDeviceTmp);

		return outMap;
	}

	/**
	 * Filtered by auditType, regionCode, channelId and auditOrder; the page rows go out under
	 * marketCaseAuditorList together with queryId.
	 */
	public Map<String, Object> queryMarketCaseAuditorList(
			Map<String, Object> inParam) throws StrategyError {
		// 设置过滤器
		IQueryFilter queryFilter = settleMarketCaseAuditorListFilter(inParam);

		// 设置排序器
		ISortParamer sortParamer = settleMarketCaseAuditorListSort(inParam);

		// 设置分页器
		IPagingDevice pagingDevice = settleMarketCaseAuditorListPagingDevice(inParam);

		// 调用客户视图服务
		IPagingDevice pagingDeviceTmp = resultList.queryResultList(inParam,
				queryFilter, sortParamer, pagingDevice);

		// 设置输出参数
		Map<String, Object> outParam = getMarketCaseAuditorListByPagingDevice(pagingDeviceTmp);

		return outParam;
	}

	/**
	 * Unlike the four list queries, this one has no paging or sorting: only busiId goes into the
	 * filter, and audit returns the whole list, which is wrapped under auditCaseList.
	 */
	public Map<String, Object> queryMarketCaseAuditCaseList(
			Map<String, Object> inParam) throws StrategyError {
		IQueryFilter queryFilter = new QueryFilter();
		// A busiId value that is not a String fails this cast with ClassCastException.
		queryFilter.setBusiId((String) inParam.get("busiId"));
		List<Map<String, Object>> auditList = audit
				.queryMarketCaseAuditCaseList(queryFilter);
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("auditCaseList", auditList);
		return outMap;
	}

	/**
	 * Makes the same call as removeMarketCaseAuditor, so the two behave identically for the same
	 * map.
	 */
	public void removeLoadAuditor(Map<String, Object> inParam)
			throws StrategyError {
		audit.removeAuditNo(inParam);

	}

	public void removeMarketCaseAuditor(Map<String, Object> inParam)
			throws StrategyError {
		audit.removeAuditNo(inParam);
	}

	public void saveDownLoadAudit(Map<String, Object> inParam)
			throws StrategyError {
		// The whole input map is handed over as the record.
		audit.addDownLoadAuditRecord(inParam);
	}

	public void saveLoadAuditor(Map<String, Object> inParam)
			throws StrategyError {
		// The same map is passed as both arguments of addAuditNo, exactly as saveMarketCaseAuditor
		// does.
		audit.addAuditNo(inParam, inParam);
	}

	public void saveMarketCaseAudit(Map<String, Object> inParam)
			throws StrategyError {
		// 保存审核结果记录，包括：审核状态，审核信息
		audit.addAuditRecord(inParam);

	}

	public void saveMarketCaseAuditor(Map<String, Object> inParam)
			throws StrategyError {
		audit.addAuditNo(inParam, inParam);

	}

	/**
	 * Sends one text to each login number in auditNoList, looking up each phone through
	 * loginSelector and sending only when one is found. Any Throwable inside the try closes the
	 * connection and is rethrown wrapped in StrategyError, so later auditors are skipped. A
	 * StrategyError from a single send is caught inside sendSMPPMsg and does not stop the loop.
	 */
	public Map<String, Object> sendShortMessageToAuditor(
			Map<String, Object> inParam) throws StrategyError {

		Map<String, Object> loginMap = new HashMap<String, Object>();

		// Unchecked cast; if auditNoList is absent, the for loop throws NullPointerException
		// inside the try, and it reaches the caller as StrategyError.
		List<String> auditAuditorList = (List<String>) inParam
				.get("auditNoList");
		String msgContent = (String) inParam.get("shortMessage");

		try {
			// Opened once before the loop, so every send reuses one connection unless the status
			// check below reopens it.
			batchPushSender.openConnect();
			for (String auditNo : auditAuditorList) {
				// A nonzero status makes the loop open the connection again before this auditor's
				// lookup and send.
				if (0 != batchPushSender.checkConnStatus()) {
					batchPushSender.openConnect();
				}
				IQueryFilter queryFilter = new QueryFilter();
				// The filter carries only the current login number, while the whole input map is
				// also passed to the selector.
				queryFilter.setLoginNo(auditNo);
				// 通过工号获取手机号
				loginMap = loginSelector.selectLoginNo(inParam, queryFilter);

				String phoneNo = (String) loginMap.get("phone");
				// Auditors without a phone, as judged by CommonUtils.objectIsNull, are skipped
				// without error.
				if (!CommonUtils.objectIsNull(phoneNo)) {
					sendSMPPMsg(phoneNo, msgContent);
				}
			}
			// Closed here after a normal pass; the catch closes it after any failure, including a
			// failed openConnect.
			batchPushSender.closeConnect();
		} catch (Throwable e) {

			e.printStackTrace();
			batchPushSender.closeConnect();
			// The original Throwable is kept as the cause of the StrategyError.
			throw new StrategyError("短信下发失败", e);
		}
		// Callers get null on success; failure is signalled only by the exception.
		return null;
	}

	public void updateAuditStatus(Map<String, Object> inParam)
			throws StrategyError {

	}

	public Map<String, Object> updateLoadAuditor(Map<String, Object> inParam)
			throws StrategyError {
		return null;
	}

	public Map<String, Object> updateMarketCaseAuditor(
			Map<String, Object> inParam) throws StrategyError {
		return null;
	}

	/**
	 * 根据分页结果组装下载审核列表输出参数
	 * 
	 * @param pagingDeviceTmp
	 * @return
	 */
	protected Map<String, Object> getDownLoadAuditListByPagingDevice(
			IPagingDevice pagingDeviceTmp) {
		// Reads the paging state from the object that queryResultList returned; the page rows go
		// out under auditDownLoadList, with no queryId.
		Map<String, Object> outMap = new HashMap<String, Object>();

		outMap.put("currentPageCode", pagingDeviceTmp.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDeviceTmp.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDeviceTmp.getTotalRecordCount());
		outMap.put("auditDownLoadList", pagingDeviceTmp.getPerPageInfo());

		return outMap;
	}

	/**
	 * 根据分页结果组装审核人列表输出参数
	 * 
	 * @param pagingDeviceTmp
	 * @return
	 */
	protected Map<String, Object> getLoadAuditListByPagingDevice(
			IPagingDevice pagingDeviceTmp) {
		// Same shape as the download output, but rows go under loadAuditorList, and queryId is
		// added, which settleLoadAuditorListPagingDevice reads back from a later request's input.
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("currentPageCode", pagingDeviceTmp.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDeviceTmp.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDeviceTmp.getTotalRecordCount());
		outMap.put("loadAuditorList", pagingDeviceTmp.getPerPageInfo());

		outMap.put("queryId", pagingDeviceTmp.getQueryId());

		return outMap;
	}

	/**
	 * 根据分页结果组装营销案审核人列表输出参数
	 * 
	 * @param pagingDeviceTmp
	 * @return
	 */
	protected Map<String, Object> getMarketCaseAuditorListByPagingDevice(
			IPagingDevice pagingDeviceTmp) {
		// Rows go under marketCaseAuditorList, and queryId is added so the next request can send
		// it back into settleMarketCaseAuditorListPagingDevice.
		Map<String, Object> outMap = new HashMap<String, Object>();

		outMap.put("currentPageCode", pagingDeviceTmp.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDeviceTmp.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDeviceTmp.getTotalRecordCount());
		outMap.put("marketCaseAuditorList", pagingDeviceTmp.getPerPageInfo());

		outMap.put("queryId", pagingDeviceTmp.getQueryId());

		return outMap;
	}

	/**
	 * 根据分页结果组装营销案审核列表输出参数
	 * 
	 * @param pagingDeviceTmp
	 * @return
	 */
	protected Map<String, Object> getMarketCaseAuditListByPagingDevice(
			IPagingDevice pagingDeviceTmp) {
		// Rows go under auditList, and queryId is added so the next request can send it back into
		// settleMarketCaseAuditListPagingDevice.
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("currentPageCode", pagingDeviceTmp.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDeviceTmp.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDeviceTmp.getTotalRecordCount());
		outMap.put("auditList", pagingDeviceTmp.getPerPageInfo());

		outMap.put("queryId", pagingDeviceTmp.getQueryId());

		return outMap;
	}

	/**
	 * 通过入参inParam,设置过滤器
	 * 
	 * @param inParam
	 * @return 过滤器
	 */
	protected IQueryFilter settleDownLoadAuditListFilter(
			Map<String, Object> inParam) {
		// No criteria are copied from inParam, so this filter is empty.
		IQueryFilter queryFilter = new QueryFilter();
		return queryFilter;
	}

	/**
	 * 通过入参inParam,设置分页器
	 * 
	 * @param inParam
	 * @return 分页器
	 */
	protected IPagingDevice settleDownLoadAuditListPagingDevice(
			Map<String, Object> inParam) {
		IPagingDevice pagingDevice = new PagingDevice();

		// All three paging values must be Strings in the map; a value of any other type fails the
		// cast with ClassCastException.
		String currentPageCode = (String) inParam.get("currentPageCode");
		String perRecordCount = (String) inParam.get("perRecordCount");
		String totalRecordCount = (String) inParam.get("totalRecordCount");
		// Missing values default to page 1, 10 rows per page and total 0. For example,
		// {currentPageCode: "3"} gives page 3, 10 rows, total 0. A non-numeric string such as
		// "abc" throws NumberFormatException out of the query method.
		if (CommonUtils.objectIsNull(currentPageCode)) {
			pagingDevice.setCurrentPageCode(1);
		} else {
			pagingDevice.setCurrentPageCode(Integer.parseInt(currentPageCode));
		}
		if (CommonUtils.objectIsNull(perRecordCount)) {
			pagingDevice.setPerRecordCount(10);
		} else {
			pagingDevice.setPerRecordCount(Integer.parseInt(perRecordCount));
		}
		if (CommonUtils.objectIsNull(totalRecordCount)) {
			pagingDevice.setTotalRecordCount(0);
		} else {
			pagingDevice
					.setTotalRecordCount(Integer.parseInt(totalRecordCount));
		}

		return pagingDevice;
	}

	/**
	 * 通过入参inParam,设置排序器
	 * 
	 * @param inParam
	 * @return 排序器
	 */
	protected ISortParamer settleDownLoadAuditListSort(
			Map<String, Object> inParam) {
		// Both keys are always present, holding null when the input lacks them, since HashMap
		// accepts null values; the other three sort builders are identical.
		ISortParamer sortParamer = new SortParamer();
		Map<String, String> sortMap = new HashMap<String, String>();
		sortMap.put("sortFlag", (String) inParam.get("sortFlag"));
		sortMap.put("sortField", (String) inParam.get("sortField"));
		sortParamer.setSortMap(sortMap);
		return sortParamer;
	}

	/**
	 * 通过入参inParam,设置过滤器
	 * 
	 * @param inParam
	 * @return 过滤器
	 */
	protected IQueryFilter settleMarketCaseAuditListFilter(
			Map<String, Object> inParam) {
		IQueryFilter queryFilter = new QueryFilter();
		// keyWords must be a List in the map; the generic cast is unchecked, so wrong element
		// types show up only when the list is read.
		queryFilter.setKeyWords((List<String>) inParam.get("keyWords"));
		queryFilter.setAuditNo((String) inParam.get("auditNo"));
		queryFilter.setLoginNo((String) inParam.get("loginNo"));
		queryFilter.setAuditStatus((String) inParam.get("auditStatus"));

		return queryFilter;
	}

	/**
	 * 通过入参inParam,设置分页器
	 * 
	 * @param inParam
	 * @return 分页器
	 */
	protected IPagingDevice settleMarketCaseAuditListPagingDevice(
			Map<String, Object> inParam) {
		IPagingDevice pagingDevice = new PagingDevice();

		String currentPageCode = (String) inParam.get("currentPageCode");
		String perRecordCount = (String) inParam.get("perRecordCount");
		String totalRecordCount = (String) inParam.get("totalRecordCount");
		// Unlike the download paging, queryId is copied in; it is null when absent.
		pagingDevice.setQueryId((String) inParam.get("queryId"));

		if (CommonUtils.objectIsNull(currentPageCode)) {
			pagingDevice.setCurrentPageCode(1);
		} else {
			pagingDevice.setCurrentPageCode(Integer.parseInt(currentPageCode));
		}
		if (CommonUtils.objectIsNull(perRecordCount)) {
			pagingDevice.setPerRecordCount(10);
		} else {
			pagingDevice.setPerRecordCount(Integer.parseInt(perRecordCount));
		}
		if (CommonUtils.objectIsNull(totalRecordCount)) {
			pagingDevice.setTotalRecordCount(0);
		} else {
			pagingDevice
					.setTotalRecordCount(Integer.parseInt(totalRecordCount));
		}

		return pagingDevice;
	}

	/**
	 * 通过入参inParam,设置排序器
	 * 
	 * @param inParam
	 * @return 排序器
	 */
	protected ISortParamer settleMarketCaseAuditListSort(
			Map<String, Object> inParam) {
		ISortParamer sortParamer = new SortParamer();
		Map<String, String> sortMap = new HashMap<String, String>();
		sortMap.put("sortFlag", (String) inParam.get("sortFlag"));
		sortMap.put("sortField", (String) inParam.get("sortField"));
		sortParamer.setSortMap(sortMap);
		return sortParamer;
	}

	/**
	 * 通过入参inParam,设置分页器
	 * 
	 * @param inParam
	 * @return 分页器
	 */
	protected IPagingDevice settleLoadAuditorListPagingDevice(
			Map<String, Object> inParam) {
		IPagingDevice pagingDevice = new PagingDevice();

		String currentPageCode = (String) inParam.get("currentPageCode");
		String perRecordCount = (String) inParam.get("perRecordCount");
		String totalRecordCount = (String) inParam.get("totalRecordCount");
		// Uses the same defaults as the other paging builders: page 1, 10 rows, total 0, with
		// parse failures thrown as NumberFormatException.
		pagingDevice.setQueryId((String) inParam.get("queryId"));

		if (CommonUtils.objectIsNull(currentPageCode)) {
			pagingDevice.setCurrentPageCode(1);
		} else {
			pagingDevice.setCurrentPageCode(Integer.parseInt(currentPageCode));
		}
		if (CommonUtils.objectIsNull(perRecordCount)) {
			pagingDevice.setPerRecordCount(10);
		} else {
			pagingDevice.setPerRecordCount(Integer.parseInt(perRecordCount));
		}
		if (CommonUtils.objectIsNull(totalRecordCount)) {
			pagingDevice.setTotalRecordCount(0);
		} else {
			pagingDevice
					.setTotalRecordCount(Integer.parseInt(totalRecordCount));
		}

		return pagingDevice;
	}

	protected IQueryFilter settleMarketCaseAuditorListFilter(
			Map<String, Object> inParam) {
		// All four criteria are copied as given; each is null when the input lacks it.
		IQueryFilter queryFilter = new QueryFilter();
		queryFilter.setAuditType((String) inParam.get("auditType"));
		queryFilter.setRegionCode((String) inParam.get("regionCode"));
		queryFilter.setChannelId((String) inParam.get("channelId"));
		queryFilter.setAuditOrder((String) inParam.get("auditOrder"));

		return queryFilter;
	}

	protected ISortParamer settleMarketCaseAuditorListSort(
			Map<String, Object> inParam) {
		ISortParamer sortParamer = new SortParamer();
		Map<String, String> sortMap = new HashMap<String, String>();
		sortMap.put("sortFlag", (String) inParam.get("sortFlag"));
		sortMap.put("sortField", (String) inParam.get("sortField"));
		sortParamer.setSortMap(sortMap);
		return sortParamer;
	}

	/**
	 * 通过入参inParam,设置分页器
	 * 
	 * @param inParam
	 * @return 分页器
	 */
	protected IPagingDevice settleMarketCaseAuditorListPagingDevice(
			Map<String, Object> inParam) {
		IPagingDevice pagingDevice = new PagingDevice();

		String currentPageCode = (String) inParam.get("currentPageCode");
		String perRecordCount = (String) inParam.get("perRecordCount");
		String totalRecordCount = (String) inParam.get("totalRecordCount");
		pagingDevice.setQueryId((String) inParam.get("queryId"));

		// The conditions are negated relative to the other builders, but the outcome is the same:
		// parse the value when present, otherwise use 1, 10 and 0.
		if (!CommonUtils.objectIsNull(currentPageCode)) {
			pagingDevice.setCurrentPageCode(Integer.parseInt(currentPageCode));
		} else {
			pagingDevice.setCurrentPageCode(1);
		}
		if (!CommonUtils.objectIsNull(perRecordCount)) {
			pagingDevice.setPerRecordCount(Integer.parseInt(perRecordCount));
		} else {
			pagingDevice.setPerRecordCount(10);
		}
		if (!CommonUtils.objectIsNull(totalRecordCount)) {
			pagingDevice
					.setTotalRecordCount(Integer.parseInt(totalRecordCount));
		} else {
			pagingDevice.setTotalRecordCount(0);
		}

		return pagingDevice;
	}

	/**
	 * 通过入参inParam,设置过滤器
	 * 
	 * @param inParam
	 * @return 过滤器
	 */
	protected IQueryFilter settleLoadAuditorListFilter(
			Map<String, Object> inParam) {
		IQueryFilter queryFilter = new QueryFilter();
		// Only auditType is used; other keys in inParam do not narrow this list.
		queryFilter.setAuditType((String) inParam.get("auditType"));
		return queryFilter;
	}

	/**
	 * 通过入参inParam,设置排序器
	 * 
	 * @param inParam
	 * @return 排序器
	 */
	protected ISortParamer settleLoadAuditorListSort(Map<String, Object> inParam) {
		ISortParamer sortParamer = new SortParamer();
		Map<String, String> sortMap = new HashMap<String, String>();
		sortMap.put("sortFlag", (String) inParam.get("sortFlag"));
		sortMap.put("sortField", (String) inParam.get("sortField"));
		sortParamer.setSortMap(sortMap);
		return sortParamer;
	}

	/**
	 * 向指定手机号发送短信
	 * 
	 * @param phoneNo
	 * @param msgContent
	 */
	protected void sendSMPPMsg(String phoneNo, String msgContent) {
		// The message and phoneNo keys form the payload for a single recipient.
		Map<String, Object> tempInParam = new HashMap<String, Object>();
		tempInParam.put("message", msgContent);
		tempInParam.put("phoneNo", phoneNo);

		try {
			// Sends on the connection the caller opened; this method neither opens nor closes it.
			batchPushSender.sendBatchPushMsg(tempInParam);
		} catch (StrategyError e) {
			e.printStackTrace();
			e.processExcepByJCF();
		}
	}
}
