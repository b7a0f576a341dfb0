/*
 * Contract for a bean of query conditions, with one getter and one setter per condition. A
 * condition left unset stays null in QueryFilter. The only field ResultList reads directly is
 * keyWords; the other fields are passed on to filterWhere.
 */
package com.ralreno.strategy.common.pojo.inter;

import java.util.List;

/**
 * 查询过滤器：已设置（非空）的字段作为查询条件
 */
public interface IQueryFilter {

	String getBusiId();

	void setBusiId(String busiId);

	String getLoginNo();

	void setLoginNo(String loginNo);

	/**
	 * Each entry becomes a separate ANDed LIKE clause on the list's keyword column.
	 */
	List<String> getKeyWords();

	void setKeyWords(List<String> keyWords);

	String getAuditNo();

	void setAuditNo(String auditNo);

	String getAuditStatus();

	void setAuditStatus(String auditStatus);

	String getAuditType();

	void setAuditType(String auditType);

	String getRegionCode();

	void setRegionCode(String regionCode);

	String getChannelId();

	void setChannelId(String channelId);

	String getAuditOrder();

	void setAuditOrder(String auditOrder);

	String getSerType();

	void setSerType(String serType);

	String getServiceNo();

	void setServiceNo(String serviceNo);

	String getMarketCaseId();

	void setMarketCaseId(String marketCaseId);

	String getStatusCode();

	void setStatusCode(String statusCode);

	String getOperNo();

	void setOperNo(String operNo);

	String getGroupCode();

	void setGroupCode(String groupCode);

	String getFieldCnName();

	void setFieldCnName(String fieldCnName);

	String getFieldEnName();

	void setFieldEnName(String fieldEnName);

	String getRoleId();

	void setRoleId(String roleId);
}
