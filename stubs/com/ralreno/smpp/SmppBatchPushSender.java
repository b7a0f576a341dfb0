// 替身：短信平台（SMPP 网关）。真实网关无法获取，这里保持连接状态，
// 每条短信以一行 "SMS phoneNo=... message=..." 写到标准错误（标准输出留给宿主的应答）。
package com.ralreno.smpp;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.persist.capacity.proxy.IMsgSender;

import java.util.HashMap;
import java.util.Map;

public class SmppBatchPushSender implements IMsgSender.IBatchPushSender {

	private boolean connected;

	public void openConnect() {
		connected = true;
	}

	public int checkConnStatus() {
		return connected ? 0 : 1;
	}

	public void closeConnect() {
		connected = false;
	}

	public void sendBatchPushMsg(Map<String, Object> inParam) throws StrategyError {
		if (!connected) {
			throw new StrategyError("短信平台未连接");
		}
		deliver(inParam);
	}

	public Map<String, Object> sendMsgSimulation(Map<String, Object> inParam) {
		return deliver(inParam);
	}

	private Map<String, Object> deliver(Map<String, Object> inParam) {
		Map<String, Object> sent = new HashMap<String, Object>();
		sent.put("phoneNo", inParam.get("phoneNo"));
		sent.put("message", inParam.get("message"));
		System.err.println("SMS phoneNo=" + sent.get("phoneNo") + " message=" + sent.get("message"));
		return sent;
	}
}
