/*
 * Declares the sender for bulk SMS delivery: open, status check and close of the connection, a
 * real send that may fail with StrategyError, and a simulated send that returns what it would
 * send.
 */
package com.ralreno.strategy.persist.capacity.proxy;

import com.ralreno.strategy.common.utils.StrategyError;

import java.util.Map;

/**
 * 消息发送代理
 */
public interface IMsgSender {

	/**
	 * 短信平台批量下发
	 */
	interface IBatchPushSender {

		void openConnect();

		/**
		 * 连接状态，0 为已连接
		 */
		int checkConnStatus();

		void closeConnect();

		/**
		 * 下发短信：phoneNo 手机号，message 内容
		 */
		void sendBatchPushMsg(Map<String, Object> inParam) throws StrategyError;

		/**
		 * 仿真下发短信，返回所发内容
		 */
		Map<String, Object> sendMsgSimulation(Map<String, Object> inParam);
	}
}
