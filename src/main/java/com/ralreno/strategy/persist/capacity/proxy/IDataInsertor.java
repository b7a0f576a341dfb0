/*
 * Declares the operations that save new rows, grouped into nested interfaces by data area. Each
 * method takes its column values as named entries of one inParam map and reports failure as
 * StrategyError. The monitor, short message, test, event, login and configuration groups are
 * implemented by the JDBC proxy classes of the same area. Several of those saves are merges, so
 * the same key updates a row instead of adding one.
 */
package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 数据新增代理
 */
public interface IDataInsertor {

	interface IMonitorInsertor {
		/**
		 * MonitorJdbcProxy merges on workCode, so a second save for the same code replaces the
		 * earlier warning.
		 */
		void insertWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * The two binding saves share one merge keyed on loginNo and accessCode.
	 */
	interface IShortMessageInsertor {
		/**
		 * 保存一条工号与接入码的绑定
		 */
		void insertAccessCode(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 批量保存 outList 中的工号与接入码绑定
		 */
		void insertBatchAccessCode(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存短信接入码：accessCode、accessCodeName、serType
		 */
		void insertShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError;
	}

	interface ITestInsertor {
		/**
		 * Stores each entry of inParam as a row holding the key and its text value.
		 */
		void testInsert(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * insertEventDetail takes relId and eventDetailList from inParam and gives every detail that
	 * relId.
	 */
	interface IEventInsertor {
		/**
		 * 保存营销案与事件关联
		 */
		void insertMarketCaseEventRel(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存关联的事件阀值配置 eventDetailList
		 */
		void insertEventDetail(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 工号、菜单、角色及其关系
	 */
	interface ILoginInsertor {
		/**
		 * 注册工号
		 */
		void insertLoginNo(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存菜单
		 */
		void insertMenu(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存角色
		 */
		void insertRole(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存 list 中的角色菜单关系，已有的不重复
		 */
		void insertRoleMenuRel(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存 outList 中的角色工号关系，已有的不重复
		 */
		void insertRoleUserRel(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 地市优先级、客户群优先级、选择配置
	 */
	interface IConfInsertor {
		/**
		 * 保存地市优先级，已有则替换
		 */
		void mergeAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存客户群优先级，已有则替换
		 */
		void mergeCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存选择配置
		 */
		void insertChoiceConfig(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 审核人、审核记录、下载审核记录
	 */
	interface IAuditInsertor {
		/**
		 * 保存审核人，同一工号同一审核类型只保留一条
		 */
		void insertAuditor(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存营销案审核记录
		 */
		void insertAuditRecord(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 保存下载审核记录
		 */
		void insertDownLoadAuditRecord(Map<String, Object> inParam) throws StrategyError;
	}
}
