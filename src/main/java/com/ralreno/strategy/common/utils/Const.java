package com.ralreno.strategy.common.utils;

/**
 * 常量
 */
public class Const {

	/** 分页列表类型：工号 */
	public static final String QUERY_LIST_TYPE_LOGIN = "LOGIN";
	/** 分页列表类型：角色 */
	public static final String QUERY_LIST_TYPE_ROLE = "ROLE";
	/** 列表类型：工号的角色 */
	public static final String QUERY_LIST_TYPE_ROLEDETAIL = "ROLEDETAIL";
	/** 列表类型：工号未有的角色 */
	public static final String QUERY_LIST_TYPE_ROLEDETAILLIST = "ROLEDETAILLIST";
	/** 分页列表类型：角色工号关系 */
	public static final String QUERY_LIST_TYPE_ROLEUSERREL = "ROLEUSERREL";
	/** 分页列表类型：角色菜单关系 */
	public static final String QUERY_LIST_TYPE_ROLEMENUREL = "ROLEMENUREL";
	/** 分页列表类型：审核人 */
	public static final String QUERY_LIST_TYPE_AUDITOR = "AUDITOR";
	/** 分页列表类型：营销案审核记录 */
	public static final String QUERY_LIST_TYPE_AUDIT = "AUDIT";
	/** 分页列表类型：下载审核记录 */
	public static final String QUERY_LIST_TYPE_DOWNLOADAUDIT = "DOWNLOADAUDIT";
	/** 分页列表类型：短信接入码 */
	public static final String QUERY_LIST_TYPE_ACCESSCODE = "ACCESSCODE";
	/** 列表类型：全局策略配置 */
	public static final String QUERY_LIST_TYPE_GSC = "GSC";
	/** 分页列表类型：营销案 */
	public static final String QUERY_LIST_TYPE_MC = "MC";
}
