/*
 * Issues increasing numeric ids as strings from one atomic counter that is shared by the whole
 * JVM.
 */
package com.ralreno.strategy.common.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 序列工具
 */
public class SequenceUtil {

	/**
	 * Seeded with the start-up time in milliseconds times 1000; incrementAndGet then makes each
	 * call return a distinct value, even when called concurrently.
	 */
	private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() * 1000);

	/**
	 * 取一个新的唯一序列
	 */
	public static String getSequence() {
		return String.valueOf(SEQUENCE.incrementAndGet());
	}
}
