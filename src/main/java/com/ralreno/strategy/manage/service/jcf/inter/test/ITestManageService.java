/*
 * Declares one service contract that takes an InDTO request and returns an OutDTO result.
 */
package com.ralreno.strategy.manage.service.jcf.inter.test;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ITestManageService {
	/**
	 * 测试服务接口
	 */
	public OutDTO testManageService(InDTO testInDTO);
}
