/*
 * Test base that loads the Spring context once and lets tests call services the way the host does,
 * by passing a SERVICE, METHOD and BODY request to JcfHost.call. Helpers return the context's JDBC
 * template and beans, capture standard error around a job, and build maps from key value pairs.
 */
package com.ralreno.strategy;

import com.ralreno.jcfx.host.JcfHost;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 测试共用：内存 H2 上的 Spring 上下文，按宿主的方式调用服务
 */
public class StrategyTestSupport {

	/**
	 * Static, so one context is created when the class initializes and is shared by all tests.
	 */
	protected static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext(
			"applicationContext.xml");

	protected static NamedParameterJdbcTemplate jdbc() {
		return CONTEXT.getBean(NamedParameterJdbcTemplate.class);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T bean(String name) {
		// Unchecked cast: asking for the wrong type fails with ClassCastException where the result
		// is used.
		return (T) CONTEXT.getBean(name);
	}

	/**
	 * 按宿主的方式调用服务，返回应答 BODY
	 */
	protected static Map<String, Object> call(String service, String method, Map<String, Object> body)
			throws Exception {
		Map<String, Object> request = map("SERVICE", service, "METHOD", method, "BODY", body);
		return JcfHost.call(CONTEXT, request);
	}

	/**
	 * 运行 job，返回其间写到标准错误的内容（短信平台替身在此下发短信）
	 */
	protected static String standardErrorOf(Callable<?> job) throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		// The redirect is process-wide, so output from any thread during the job is captured too;
		// the bytes are decoded as UTF-8 on return.
		System.setErr(new PrintStream(written, true, "UTF-8"));
		try {
			job.call();
		} finally {
			// Restored in finally so a failing job does not leave standard error redirected.
			System.setErr(err);
		}
		return written.toString("UTF-8");
	}

	protected static Map<String, Object> map(Object... keyValues) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keyValues.length; i += 2) {
			// Arguments alternate key and value, so map("a", 1, "b", 2) gives {a=1, b=2}. An odd
			// count throws ArrayIndexOutOfBoundsException, and a later duplicate key overwrites
			// the earlier one.
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}
}
