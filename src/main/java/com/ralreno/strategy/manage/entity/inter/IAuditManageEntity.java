/*
 * Declares the audit operations the management layer calls on its entity: query, save, update and
 * remove for download audits, auditors and market-case audits, plus a status update and a
 * short-message send to auditors. Every method takes a loose parameter map and reports failures as
 * StrategyError, so callers must build the map with the key names the implementation expects.
 */
package com.ralreno.strategy.manage.entity.inter;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 审核管理实体
 */
public interface IAuditManageEntity {

	Map<String, Object> queryDownLoadAuditList(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> queryLoadAuditorList(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> queryMarketCaseAuditList(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> queryMarketCaseAuditorList(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> queryMarketCaseAuditCaseList(Map<String, Object> inParam) throws StrategyError;

	/**
	 * Removal and the void saves return nothing, so a caller learns of failure only through
	 * StrategyError.
	 */
	void removeLoadAuditor(Map<String, Object> inParam) throws StrategyError;

	void removeMarketCaseAuditor(Map<String, Object> inParam) throws StrategyError;

	void saveDownLoadAudit(Map<String, Object> inParam) throws StrategyError;

	void saveLoadAuditor(Map<String, Object> inParam) throws StrategyError;

	void saveMarketCaseAudit(Map<String, Object> inParam) throws StrategyError;

	void saveMarketCaseAuditor(Map<String, Object> inParam) throws StrategyError;

	/**
	 * Unlike the other write operations, the message send and the two auditor updates return a
	 * result map.
	 */
	Map<String, Object> sendShortMessageToAuditor(Map<String, Object> inParam) throws StrategyError;

	void updateAuditStatus(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> updateLoadAuditor(Map<String, Object> inParam) throws StrategyError;

	Map<String, Object> updateMarketCaseAuditor(Map<String, Object> inParam) throws StrategyError;
}
