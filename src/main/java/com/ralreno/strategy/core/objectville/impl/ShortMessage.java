/*
 * Access-code maintenance and simulated message sending, with each method handing inParam to one
 * injected persistence object or to the batch sender. The add, update and remove methods return
 * nothing. The simulation returns whatever map the sender produces. Every setter must be called
 * before the matching method is used.
 */
package com.ralreno.strategy.core.objectville.impl;

import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.core.objectville.inter.IShortMessage;
import com.ralreno.strategy.persist.capacity.proxy.IDataDeleter;
import com.ralreno.strategy.persist.capacity.proxy.IDataInsertor;
import com.ralreno.strategy.persist.capacity.proxy.IDataUpdater;
import com.ralreno.strategy.persist.capacity.proxy.IMsgSender;

import java.util.Map;

public class ShortMessage implements IShortMessage {

	protected IDataInsertor.IShortMessageInsertor shortMessageInsertor;

	protected IDataUpdater.IShortMessageUpdater shortMessageUpdater;

	protected IDataDeleter.IShortMessageDeleter shortMessageDeleter;

	/**
	 * Used only by sendShortMessageSimulation.
	 */
	protected IMsgSender.IBatchPushSender batchPushSender;

	public void setShortMessageInsertor(IDataInsertor.IShortMessageInsertor shortMessageInsertor) {
		this.shortMessageInsertor = shortMessageInsertor;
	}

	public void setShortMessageUpdater(IDataUpdater.IShortMessageUpdater shortMessageUpdater) {
		this.shortMessageUpdater = shortMessageUpdater;
	}

	public void setShortMessageDeleter(IDataDeleter.IShortMessageDeleter shortMessageDeleter) {
		this.shortMessageDeleter = shortMessageDeleter;
	}

	public void setBatchPushSender(IMsgSender.IBatchPushSender batchPushSender) {
		this.batchPushSender = batchPushSender;
	}

	public void addShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError {
		// Only inParam reaches the inserter; tempInParam is not passed on.
		shortMessageInsertor.insertShortMessageAccessCode(inParam);
	}

	public void updateShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError {
		shortMessageUpdater.updateShortMessageAccessCode(inParam);
	}

	public void removeShortMessageAccessCode(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError {
		shortMessageDeleter.deleteShortMessageAccessCode(inParam);
	}

	public Map<String, Object> sendShortMessageSimulation(Map<String, Object> inParam, Map<String, Object> tempInParam)
			throws StrategyError {
		// The sender's result map is returned as it is, without copying or post-processing.
		return batchPushSender.sendMsgSimulation(inParam);
	}
}
