/*
 * Mutable bean that carries the query conditions for a list query, with every field starting as
 * null. LoginManageEntity fills a few of the fields (loginNo, regionCode, roleId, keyWords) from
 * request maps and passes the bean on. ResultList reads keyWords directly to build LIKE conditions
 * and hands the whole filter to filterWhere for the rest. The other fields are plain storage here,
 * set and read only through the accessors.
 */
package com.ralreno.strategy.common.pojo.impl;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;

import java.util.List;

public class QueryFilter implements IQueryFilter {

	private String busiId;

	/**
	 * LoginManageEntity.getLoginMsg can leave this null when the request lacks loginNo. The list
	 * queries set it through CommonUtils.toString, so there it becomes "" instead.
	 */
	private String loginNo;

	/**
	 * ResultList turns each entry into its own " and <column> like" clause, so a row must contain
	 * every keyword to match. A null or empty list adds no keyword condition.
	 */
	private List<String> keyWords;

	private String auditNo;

	private String auditStatus;

	private String auditType;

	private String regionCode;

	private String channelId;

	private String auditOrder;

	private String serType;

	private String serviceNo;

	private String marketCaseId;

	private String statusCode;

	private String operNo;

	private String groupCode;

	private String fieldCnName;

	private String fieldEnName;

	/**
	 * Set only by the role-relation list queries in LoginManageEntity, and always to "" rather
	 * than null when the request has no roleId.
	 */
	private String roleId;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public List<String> getKeyWords() {
		return keyWords;
	}

	/**
	 * Stores the given list as it is. Both callers in LoginManageEntity pass fixed-size lists
	 * (singletonList, Arrays.asList), so adding to the list returned by getKeyWords throws.
	 */
	public void setKeyWords(List<String> keyWords) {
		this.keyWords = keyWords;
	}

	public String getAuditNo() {
		return auditNo;
	}

	public void setAuditNo(String auditNo) {
		this.auditNo = auditNo;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditType() {
		return auditType;
	}

	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getAuditOrder() {
		return auditOrder;
	}

	public void setAuditOrder(String auditOrder) {
		this.auditOrder = auditOrder;
	}

	public String getSerType() {
		return serType;
	}

	public void setSerType(String serType) {
		this.serType = serType;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getMarketCaseId() {
		return marketCaseId;
	}

	public void setMarketCaseId(String marketCaseId) {
		this.marketCaseId = marketCaseId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getOperNo() {
		return operNo;
	}

	public void setOperNo(String operNo) {
		this.operNo = operNo;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getFieldCnName() {
		return fieldCnName;
	}

	public void setFieldCnName(String fieldCnName) {
		this.fieldCnName = fieldCnName;
	}

	public String getFieldEnName() {
		return fieldEnName;
	}

	public void setFieldEnName(String fieldEnName) {
		this.fieldEnName = fieldEnName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
