/*
 * Audit operations that each delegate to one injected selector, inserter or deleter: auditors are
 * added and removed, audit and download-audit records are saved, and a case's audit records are
 * listed. The two record-saving methods first copy the input and stamp it with the current time.
 * The setters must inject the persistence objects before any operation is called.
 */
package com.ralreno.strategy.core.objectville.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IAudit;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Audit implements IAudit {

	protected IDataSelector.IAuditSelector auditSelector;

	protected IDataInsertor.IAuditInsertor auditInsertor;

	protected IDataDeleter.IAuditDeleter auditDeleter;

	public void setAuditSelector(IDataSelector.IAuditSelector auditSelector) {
		this.auditSelector = auditSelector;
	}

	public void setAuditInsertor(IDataInsertor.IAuditInsertor auditInsertor) {
		this.auditInsertor = auditInsertor;
	}

	public void setAuditDeleter(IDataDeleter.IAuditDeleter auditDeleter) {
		this.auditDeleter = auditDeleter;
	}

	public void addAuditNo(Map<String, Object> inParam, Map<String, Object> tempInParam) throws StrategyError {
		auditInsertor.insertAuditor(inParam);
	}

	public void removeAuditNo(Map<String, Object> inParam) throws StrategyError {
		auditDeleter.deleteAuditor(inParam);
	}

	public void addAuditRecord(Map<String, Object> inParam) throws StrategyError {
		// Passes the time-stamped copy, so the caller's map never gains auditTime.
		auditInsertor.insertAuditRecord(withAuditTime(inParam));
	}

	public void addDownLoadAuditRecord(Map<String, Object> inParam) throws StrategyError {
		auditInsertor.insertDownLoadAuditRecord(withAuditTime(inParam));
	}

	/**
	 * Passes the filter through without changing it; the returned list comes straight from the
	 * selector.
	 */
	public List<Map<String, Object>> queryMarketCaseAuditCaseList(IQueryFilter queryFilter) throws StrategyError {
		return auditSelector.selectAuditRecordByBusiId(queryFilter);
	}

	/**
	 * 记录保存时间作为审核时间
	 */
	protected Map<String, Object> withAuditTime(Map<String, Object> inParam) {
		Map<String, Object> record = new HashMap<String, Object>(inParam);
		record.put("auditTime", new Date());
		return record;
	}
}
