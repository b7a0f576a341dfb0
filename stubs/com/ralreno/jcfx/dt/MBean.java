// 替身：JCF 框架（com.ralreno.jcfx）的消息体，框架本身无法获取，这里只写本模块调用到的成员。
package com.ralreno.jcfx.dt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> body = new HashMap<String, Object>();

	public Map<String, Object> getBody() {
		return body;
	}

	public void setBody(Map<String, Object> body) {
		this.body = body;
	}

	public void setBody(String key, Object value) {
		body.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getBodyList(String key) {
		return (List<Map<String, Object>>) body.get(key);
	}
}
