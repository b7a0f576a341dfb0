package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 数据删除代理
 */
public interface IDataDeleter {

	/**
	 * Removes the warning of workCode; a missing workCode removes nothing.
	 */
	interface IMonitorDeleter {
		void deleteWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * Both deletes clear LOGIN_ACCESS_CODE rows; only the second also removes the code itself.
	 */
	interface IShortMessageDeleter {
		/**
		 * 删除工号的接入码绑定，给出 accessCode 时只删该接入码
		 */
		void deleteAccessCodeByLoginNo(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 accessCode 删除短信接入码及其工号绑定
		 */
		void deleteShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * Threshold rows are removed before the relation row.
	 */
	interface IEventDeleter {
		/**
		 * 按关联ID删除营销案与事件关联及其事件阀值配置
		 */
		void deleteMarketCaseEventRelByRelId(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 工号、菜单、角色及其关系
	 */
	interface ILoginDeleter {
		/**
		 * 按 menuId 删除菜单及其角色菜单关系
		 */
		void deleteMenu(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 roleId 删除角色及其关系
		 */
		void deleteRole(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 删除 list 中的角色菜单关系
		 */
		void deleteRoleMenuRel(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 删除工号 loginNo 与角色 roleId 的关系
		 */
		void deleteRoleUserRel(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 地市优先级、客户群优先级、选择配置
	 */
	interface IConfDeleter {
		/**
		 * 按 regionCode 删除
		 */
		void deleteAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 custGroupId 删除
		 */
		void deleteCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 choiceId 删除
		 */
		void deleteChoiceConfig(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 审核人
	 */
	interface IAuditDeleter {
		/**
		 * 删除审核人 auditNo，给出 auditType 时只删该类型
		 */
		void deleteAuditor(Map<String, Object> inParam) throws StrategyError;
	}
}
