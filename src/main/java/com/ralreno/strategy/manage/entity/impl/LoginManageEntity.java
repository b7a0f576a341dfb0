/*
 * Handles operator accounts, menus, roles and the links between roles, users and menus.
 * Single-record reads and all writes go straight to the injected selector, inserter, updater and
 * deleter. Paged lists build a query filter from the request and run through queryPageList, which
 * builds the sort settings and pager and calls ResultList. The request's queryListType, not the
 * method called, decides which list ResultList runs, so a caller must send the type that matches
 * the method.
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
import com.ralreno.strategy.core.pojo.impl.ResultList;
import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.ILoginManageEntity;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataSelector;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于工号、菜单、角色的业务处理管理实体类.
 */
public class LoginManageEntity extends BaseManageEntity implements ILoginManageEntity {

	/**
	 * The paged-query engine used by queryPageList; it must be injected before any paged list
	 * method is called.
	 */
	protected ResultList resultList;

	protected IDataSelector.ILoginSelector loginSelector;

	protected IDataInsertor.ILoginInsertor loginInsertor;

	protected IDataUpdater.ILoginUpdater loginUpdater;

	protected IDataDeleter.ILoginDeleter loginDeleter;

	public void setResultList(ResultList resultList) {
		this.resultList = resultList;
	}

	public void setLoginSelector(IDataSelector.ILoginSelector loginSelector) {
		this.loginSelector = loginSelector;
	}

	public void setLoginInsertor(IDataInsertor.ILoginInsertor loginInsertor) {
		this.loginInsertor = loginInsertor;
	}

	public void setLoginUpdater(IDataUpdater.ILoginUpdater loginUpdater) {
		this.loginUpdater = loginUpdater;
	}

	public void setLoginDeleter(IDataDeleter.ILoginDeleter loginDeleter) {
		this.loginDeleter = loginDeleter;
	}

	public Map<String, Object> getLoginMsg(Map<String, Object> inParam) throws StrategyError {
		IQueryFilter queryFilter = new QueryFilter();
		// Unlike the list queries, this cast keeps a missing loginNo as null, and a value that is
		// not a String throws ClassCastException.
		queryFilter.setLoginNo((String) inParam.get("loginNo"));
		return loginSelector.selectLoginNo(inParam, queryFilter);
	}

	public Map<String, Object> queryLoginNoList(Map<String, Object> inParam) throws StrategyError {
		IQueryFilter queryFilter = new QueryFilter();
		// CommonUtils.toString turns missing values into "" instead of null.
		queryFilter.setLoginNo(CommonUtils.toString(inParam.get("loginNo")));
		queryFilter.setRegionCode(CommonUtils.toString(inParam.get("regionCode")));
		// 工号名称按关键字匹配
		if (!CommonUtils.objectIsNull(inParam.get("loginName"))) {
			queryFilter.setKeyWords(Collections.singletonList(CommonUtils.toString(inParam.get("loginName"))));
		}
		// Typically answered with the LOGIN list, whose keyword column is LOGIN_NAME; the list
		// actually used still follows the request's queryListType.
		return queryPageList(inParam, queryFilter, "loginList");
	}

	public Map<String, Object> queryMenuDetailById(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		// The output key is the same as the method name.
		outMap.put("queryMenuDetailById", loginSelector.selectMenuById(inParam));
		return outMap;
	}

	public Map<String, Object> queryMenuList(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("queryMenuList", loginSelector.selectMenuList(inParam));
		// Runs two selects with the same inParam and returns both the menu list and the role-menu
		// list.
		outMap.put("queryRoleMenuList", loginSelector.selectRoleMenuList(inParam));
		return outMap;
	}

	public Map<String, Object> queryMenuListByLoginNo(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("queryMenuListByLoginNo", loginSelector.selectMenuListByLoginNo(inParam));
		return outMap;
	}

	public Map<String, Object> queryRoleList(Map<String, Object> inParam) throws StrategyError {
		// A role list filtered only by keywords and paged, with its rows under roleList.
		return queryPageList(inParam, keyWordsFilter(inParam), "roleList");
	}

	public Map<String, Object> queryRoleListByLoginNo(Map<String, Object> inParam) throws StrategyError {
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("roleList", loginSelector.selectRoleListByLoginNo(inParam));
		// Returns both the roles linked to the login number and the roles not linked to it, from
		// two separate selects.
		outMap.put("roleNotList", loginSelector.selectRoleNotListByLoginNo(inParam));
		return outMap;
	}

	public Map<String, Object> queryRoleUserRelList(Map<String, Object> inParam) throws StrategyError {
		IQueryFilter queryFilter = keyWordsFilter(inParam);
		// Adds roleId and loginNo to the keyword filter, each as "" when absent.
		queryFilter.setRoleId(CommonUtils.toString(inParam.get("roleId")));
		queryFilter.setLoginNo(CommonUtils.toString(inParam.get("loginNo")));
		return queryPageList(inParam, queryFilter, "roleUserRelList");
	}

	public Map<String, Object> queryRoleMenuRelList(Map<String, Object> inParam) throws StrategyError {
		IQueryFilter queryFilter = keyWordsFilter(inParam);
		queryFilter.setRoleId(CommonUtils.toString(inParam.get("roleId")));
		// Adds only roleId to the keyword filter.
		return queryPageList(inParam, queryFilter, "roleMenuRelList");
	}

	public void removeMenuById(Map<String, Object> inParam) throws StrategyError {
		loginDeleter.deleteMenu(inParam);
	}

	public void removeRole(Map<String, Object> inParam) throws StrategyError {
		loginDeleter.deleteRole(inParam);
	}

	public void removeRoleMenuRel(Map<String, Object> inParam) throws StrategyError {
		loginDeleter.deleteRoleMenuRel(inParam);
	}

	public void removeRoleUserRel(Map<String, Object> inParam) throws StrategyError {
		loginDeleter.deleteRoleUserRel(inParam);
	}

	public void saveLoginNo(Map<String, Object> inParam) throws StrategyError {
		loginInsertor.insertLoginNo(inParam);
	}

	public void saveMenuDetail(Map<String, Object> inParam) throws StrategyError {
		loginInsertor.insertMenu(inParam);
	}

	public void saveRole(Map<String, Object> inParam) throws StrategyError {
		loginInsertor.insertRole(inParam);
	}

	public void saveRoleMenuRel(Map<String, Object> inParam) throws StrategyError {
		loginInsertor.insertRoleMenuRel(inParam);
	}

	public void saveRoleUserRel(Map<String, Object> inParam) throws StrategyError {
		loginInsertor.insertRoleUserRel(inParam);
	}

	public int updateLoginPassword(Map<String, Object> inParam) throws StrategyError {
		// Passes on the updater's int result unchanged.
		return loginUpdater.updateLoginPassword(inParam);
	}

	public void updateMenuDetail(Map<String, Object> inParam) throws StrategyError {
		loginUpdater.updateMenu(inParam);
	}

	public void updateRole(Map<String, Object> inParam) throws StrategyError {
		loginUpdater.updateRole(inParam);
	}

	/**
	 * 入参的 keyWords 以空白分隔，放入过滤器
	 */
	protected IQueryFilter keyWordsFilter(Map<String, Object> inParam) {
		IQueryFilter queryFilter = new QueryFilter();
		// Trimming first stops leading whitespace from producing an empty first token, which would
		// become "%%". For example "  ab   cd " gives ["ab", "cd"], and a blank value leaves
		// keyWords null.
		String keyWords = CommonUtils.toString(inParam.get("keyWords")).trim();
		if (!keyWords.isEmpty()) {
			// Arrays.asList returns a fixed-size list backed by the split array.
			queryFilter.setKeyWords(Arrays.asList(keyWords.split("\\s+")));
		}
		return queryFilter;
	}

	/**
	 * 按入参的 queryListType 分页查询，结果列表放入 listKey
	 */
	protected Map<String, Object> queryPageList(Map<String, Object> inParam, IQueryFilter queryFilter, String listKey)
			throws StrategyError {
		ISortParamer sortParamer = new SortParamer();
		Map<String, String> sortMap = new HashMap<String, String>();
		// Missing sort values stay null, and ResultList then adds no ORDER BY. A value that is not
		// a String throws ClassCastException.
		sortMap.put("sortFlag", (String) inParam.get("sortFlag"));
		sortMap.put("sortField", (String) inParam.get("sortField"));
		sortParamer.setSortMap(sortMap);
		// The new PagingDevice only serves to call getInstance, which builds the pager from the
		// request's paging fields or their defaults.
		IPagingDevice pagingDevice = resultList.queryResultList(inParam, queryFilter, sortParamer,
				new PagingDevice().getInstance(inParam));

		Map<String, Object> outMap = new HashMap<String, Object>();
		// Puts the page rows under the caller's key and echoes the paging state next to them,
		// including the queryId that ResultList may have generated.
		outMap.put(listKey, pagingDevice.getPerPageInfo());
		outMap.put("currentPageCode", pagingDevice.getCurrentPageCode());
		outMap.put("perRecordCount", pagingDevice.getPerRecordCount());
		outMap.put("totalRecordCount", pagingDevice.getTotalRecordCount());
		outMap.put("queryId", pagingDevice.getQueryId());
		return outMap;
	}
}
