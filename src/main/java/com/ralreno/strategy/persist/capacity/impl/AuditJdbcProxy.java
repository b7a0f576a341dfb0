/*
 * Runs named-parameter SQL against the auditor, market-case audit record and download audit record
 * tables through the base class's queryList and update. Each method takes a filter or parameter
 * map whose keys must match the placeholder names.
 */
package com.ralreno.strategy.persist.capacity.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 审核人表 AUDITOR、营销案审核记录表 AUDIT_RECORD、下载审核记录表 DOWNLOAD_AUDIT_RECORD
 */
public class AuditJdbcProxy extends BaseJdbcProxy implements IDataSelector.IAuditSelector, IDataInsertor.IAuditInsertor,
		IDataDeleter.IAuditDeleter {

	/**
	 * Shared by both record inserts, so AUDIT_RECORD and DOWNLOAD_AUDIT_RECORD must keep identical
	 * column lists, and the map must carry all seven keys.
	 */
	private static final String RECORD_COLUMNS = " (BUSI_ID, BUSI_NAME, AUDIT_NO, LOGIN_NO, AUDIT_STATUS, AUDIT_DESC, AUDIT_TIME)"
			+ " values (:busiId, :busiName, :auditNo, :loginNo, :auditStatus, :auditDesc, :auditTime)";

	public List<Map<String, Object>> selectAuditRecordByBusiId(IQueryFilter queryFilter) throws StrategyError {
		// ID breaks ties between records with the same AUDIT_TIME, keeping their order stable.
		return queryList("select * from AUDIT_RECORD where BUSI_ID = :busiId order by AUDIT_TIME, ID",
				Collections.singletonMap("busiId", queryFilter.getBusiId()));
	}

	public void insertAuditor(Map<String, Object> inParam) throws StrategyError {
		// Merge on AUDIT_NO and AUDIT_TYPE, so saving an existing auditor of that type replaces
		// its region, channel and order rather than adding a second row.
		update("merge into AUDITOR (AUDIT_NO, AUDIT_TYPE, REGION_CODE, CHANNEL_ID, AUDIT_ORDER) key (AUDIT_NO, AUDIT_TYPE)"
				+ " values (:auditNo, :auditType, :regionCode, :channelId, :auditOrder)", inParam);
	}

	public void insertAuditRecord(Map<String, Object> inParam) throws StrategyError {
		update("insert into AUDIT_RECORD" + RECORD_COLUMNS, inParam);
	}

	public void insertDownLoadAuditRecord(Map<String, Object> inParam) throws StrategyError {
		update("insert into DOWNLOAD_AUDIT_RECORD" + RECORD_COLUMNS, inParam);
	}

	public void deleteAuditor(Map<String, Object> inParam) throws StrategyError {
		// A null auditType turns the type test into AUDIT_TYPE = AUDIT_TYPE, deleting every type
		// for that auditor except rows whose AUDIT_TYPE is null.
		update("delete from AUDITOR where AUDIT_NO = :auditNo and AUDIT_TYPE = coalesce(:auditType, AUDIT_TYPE)", inParam);
	}
}
