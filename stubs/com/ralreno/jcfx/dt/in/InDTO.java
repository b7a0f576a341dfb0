// 替身：JCF 框架的入参对象。宿主先放入请求的 MBean，再调用 decode。
package com.ralreno.jcfx.dt.in;

import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;

public abstract class InDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private MBean mbean;

	public MBean getMbean() {
		return mbean;
	}

	public void setMbean(MBean mbean) {
		this.mbean = mbean;
	}

	public abstract void decode(MBean bean);
}
