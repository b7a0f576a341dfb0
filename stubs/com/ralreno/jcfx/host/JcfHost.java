// 替身：JCF 宿主程序。加载 Spring 上下文，从标准输入每行读一个 JSON 请求
// {"SERVICE":"...","METHOD":"...","BODY":{...}}，按服务类上的 @ParamType 调用服务，
// 每个请求向标准输出写一行 {"BODY":{...}} 或 {"ERROR":"..."}。
package com.ralreno.jcfx.host;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

public class JcfHost {

	public static void main(String[] args) throws Exception {
		ObjectMapper mapper = new ObjectMapper().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
				.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.trim().isEmpty()) {
					continue;
				}
				Object answer;
				try {
					answer = Collections.singletonMap("BODY", call(context, mapper.readValue(line, Map.class)));
				} catch (Exception e) {
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					answer = Collections.singletonMap("ERROR", String.valueOf(cause));
				}
				System.out.println(mapper.writeValueAsString(answer));
				System.out.flush();
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> call(ClassPathXmlApplicationContext context, Map<String, Object> request)
			throws Exception {
		Object service = context.getBean((String) request.get("SERVICE"));
		String method = (String) request.get("METHOD");
		ParamTypes paramTypes = service.getClass().getAnnotation(ParamTypes.class);
		for (ParamType paramType : paramTypes == null ? new ParamType[0] : paramTypes.value()) {
			if (paramType.m().equals(method)) {
				MBean bean = new MBean();
				if (request.get("BODY") != null) {
					bean.setBody((Map<String, Object>) request.get("BODY"));
				}
				InDTO inDTO = (InDTO) paramType.c().newInstance();
				inDTO.setMbean(bean);
				inDTO.decode(bean);
				OutDTO outDTO = (OutDTO) service.getClass().getMethod(method, InDTO.class).invoke(service, inDTO);
				return outDTO == null || outDTO.getMbean() == null ? Collections.<String, Object>emptyMap()
						: outDTO.getMbean().getBody();
			}
		}
		throw new IllegalArgumentException("no @ParamType for " + request.get("SERVICE") + "." + method);
	}
}
