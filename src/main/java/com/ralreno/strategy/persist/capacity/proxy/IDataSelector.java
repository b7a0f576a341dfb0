/*
 * Declares the read operations, grouped into nested interfaces by data area; the JDBC proxy class
 * of each area implements the login, common, monitor, short message, task and configuration
 * groups. Reads return rows as maps, either in lists or as a single map. Methods that take an
 * IQueryFilter draw their conditions from it and, in those implementations, ignore inParam. The
 * others read named values from inParam, and the optional keys of the configuration lookups may be
 * left out.
 */
package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.pojo.inter.IQueryFilter;
import com.ralreno.strategy.common.utils.StrategyError;

import java.util.List;
import java.util.Map;

/**
 * 数据查询代理，返回的记录字段名为小驼峰
 */
public interface IDataSelector {

	/**
	 * Implemented by LoginJdbcProxy. The per-login reads take loginNo from inParam, while
	 * selectLoginNo takes it from the filter and returns an empty map, not null, for an unknown
	 * login.
	 */
	interface ILoginSelector {
		/**
		 * 按过滤器的工号查询工号信息
		 */
		Map<String, Object> selectLoginNo(Map<String, Object> inParam, IQueryFilter queryFilter) throws StrategyError;

		/**
		 * 按 menuId 查询菜单，带上级菜单名
		 */
		List<Map<String, Object>> selectMenuById(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 全部菜单，带上级菜单名
		 */
		List<Map<String, Object>> selectMenuList(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 角色 roleId 的菜单关系
		 */
		List<Map<String, Object>> selectRoleMenuList(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 工号 loginNo 的角色所授的菜单，每个一次
		 */
		List<Map<String, Object>> selectMenuListByLoginNo(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 工号 loginNo 已有的角色
		 */
		List<Map<String, Object>> selectRoleListByLoginNo(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 工号 loginNo 未有的角色
		 */
		List<Map<String, Object>> selectRoleNotListByLoginNo(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * Implemented by CommonJdbcProxy, which turns every set filter property except keyWords into
	 * an equality condition.
	 */
	interface ICommonSelector {
		/**
		 * 按过滤器的字段中文名、英文名查询代码名称
		 */
		List<Map<String, Object>> selectCodeName(Map<String, Object> inParam, IQueryFilter queryFilter)
				throws StrategyError;
	}

	/**
	 * Implemented by MonitorJdbcProxy; the result is null when the work code has no warning.
	 */
	interface IMonitorSelector {
		/**
		 * 按工单编号查询工单预警信息
		 */
		Map<String, Object> selectWorkOperWarningInfo(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * Implemented by ShortMessageJdbcProxy; both reads take loginNo from the filter, and the
	 * second also takes serType.
	 */
	interface IShortMessageSelector {
		/**
		 * 工号已绑定的接入码
		 */
		List<Map<String, Object>> selectAccessCodeListByLoginNo(Map<String, Object> inParam,
				IQueryFilter queryFilter) throws StrategyError;

		/**
		 * 该业务类型下工号未绑定的接入码
		 */
		List<Map<String, Object>> selectNotHasAccessCodeListByLoginNo(Map<String, Object> inParam,
				IQueryFilter queryFilter) throws StrategyError;
	}

	/**
	 * Implemented by TaskJdbcProxy; the survey returns one row per GROUP_CODE with summed counts.
	 */
	interface ITaskSelector {
		/**
		 * 符合过滤条件的渠道任务
		 */
		List<Map<String, Object>> selectChannelTask(Map<String, Object> inParam, IQueryFilter queryFilter)
				throws StrategyError;

		/**
		 * 符合过滤条件的任务按部门汇总 taskCount、finishCount
		 */
		List<Map<String, Object>> selectDepartmentTaskSurvey(Map<String, Object> inParam, IQueryFilter queryFilter)
				throws StrategyError;
	}

	/**
	 * 地市优先级、客户群优先级、选择配置
	 */
	interface IConfSelector {
		/**
		 * 地市优先级，按优先级排序，给出 regionCode 时只查该地市
		 */
		List<Map<String, Object>> selectAreaPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 客户群优先级，按优先级排序，给出 custGroupId 时只查该客户群
		 */
		List<Map<String, Object>> selectCustGroupPriorityConfig(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 选择配置，给出 choiceType 时只查该类型
		 */
		List<Map<String, Object>> selectChoiceConfig(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 审核记录
	 */
	interface IAuditSelector {
		/**
		 * 过滤器 busiId 的审核记录，按审核时间先后
		 */
		List<Map<String, Object>> selectAuditRecordByBusiId(IQueryFilter queryFilter) throws StrategyError;
	}
}
