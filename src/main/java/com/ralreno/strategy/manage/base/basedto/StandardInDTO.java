/*
 * Keeps the MBean passed to decode so callers can read it back through getBean; until decode runs,
 * getBean returns null.
 */
package com.ralreno.strategy.manage.base.basedto;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;

/**
 * 保存解码时传入的 MBean 对象的 InDTO 实现
 * 
 * @see InDTO
 */
public class StandardInDTO extends InDTO {

	private static final long serialVersionUID = 8011451429059378568L;

	private MBean bean;

	public void decode(MBean bean) {
		this.bean = bean;
	}

	public MBean getBean() {
		return bean;
	}
}
