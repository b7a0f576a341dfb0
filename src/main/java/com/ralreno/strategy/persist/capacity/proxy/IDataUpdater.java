package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 数据修改代理
 */
public interface IDataUpdater {

	/**
	 * Only TASK_COUNT changes and other columns keep their values; a missing taskId updates
	 * nothing.
	 */
	interface ITaskUpdater {
		/**
		 * 按 taskId 修改任务数 taskCount
		 */
		void updateTaskCount(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 工号、菜单、角色
	 */
	interface ILoginUpdater {
		/**
		 * 旧密码 oldLoginPassword 相符时改为 loginPassword，返回修改的记录数
		 */
		int updateLoginPassword(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 menuId 修改菜单
		 */
		void updateMenu(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 按 roleId 修改角色
		 */
		void updateRole(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 选择配置
	 */
	interface IConfUpdater {
		/**
		 * 按 choiceId 修改选择配置
		 */
		void updateChoiceConfig(Map<String, Object> inParam) throws StrategyError;
	}

	/**
	 * 短信接入码
	 */
	interface IShortMessageUpdater {
		/**
		 * 按 accessCode 修改接入码名称与业务类型
		 */
		void updateShortMessageAccessCode(Map<String, Object> inParam) throws StrategyError;
	}
}
