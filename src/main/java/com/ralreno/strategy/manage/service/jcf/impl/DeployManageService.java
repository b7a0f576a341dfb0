package com.ralreno.strategy.manage.service.jcf.impl;

import com.ralreno.strategy.manage.base.BaseManageService;
import com.ralreno.strategy.manage.service.jcf.inter.IDeployManageService;

/**
 * 
 * <p>标题: DeployManageService</p>
 */
public class DeployManageService extends BaseManageService implements
		IDeployManageService {

}
