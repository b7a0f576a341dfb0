/*
 * Response transfer object that holds a single MBean.
 */
package com.ralreno.strategy.manage.base.basedto;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 保存应答 MBean 对象的 OutDTO 实现
 * 
 * @see OutDTO
 */
public class StandardOutDTO extends OutDTO {

	private static final long serialVersionUID = 1L;

	private MBean bean;

	public void setBean(MBean bean) {
		this.bean = bean;
	}

	/**
	 * Returns the bean stored by setBean, which stays null until setBean is called.
	 */
	public MBean getMbean() {
		return bean;
	}
}
