/*
 * Checked business exception for strategy code, which can rethrow itself wrapped as an unchecked
 * exception.
 */
package com.ralreno.strategy.common.utils;

/**
 * 策略系统业务异常
 */
public class StrategyError extends Exception {

	private static final long serialVersionUID = 1L;

	public StrategyError(String message) {
		super(message);
	}

	public StrategyError(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * 将异常交给JCF处理
	 */
	public void processExcepByJCF() {
		// Never returns normally: it always throws a RuntimeException that keeps this exception's
		// message and has this exception as its cause.
		throw new RuntimeException(getMessage(), this);
	}
}
