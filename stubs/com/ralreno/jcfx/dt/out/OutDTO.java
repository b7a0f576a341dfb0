// 替身：JCF 框架的出参对象，宿主从中取应答的 MBean。
package com.ralreno.jcfx.dt.out;

import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;

public abstract class OutDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract MBean getMbean();
}
