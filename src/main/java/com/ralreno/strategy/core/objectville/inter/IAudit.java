package com.ralreno.strategy.core.objectville.inter;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;

import java.util.List;
import java.util.Map;

/**
 * 审核对象
 */
public interface IAudit {

	/**
	 * 保存审核人：auditNo、auditType、regionCode、channelId、auditOrder
	 */
	void addAuditNo(Map<String, Object> inParam, Map<String, Object> tempInParam) throws StrategyError;

	/**
	 * 删除审核人
	 */
	void removeAuditNo(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存营销案审核记录
	 */
	void addAuditRecord(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 保存下载审核记录
	 */
	void addDownLoadAuditRecord(Map<String, Object> inParam) throws StrategyError;

	/**
	 * 营销案的审核记录，按审核时间先后
	 */
	List<Map<String, Object>> queryMarketCaseAuditCaseList(IQueryFilter queryFilter) throws StrategyError;
}
