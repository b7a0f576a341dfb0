/*
 * Implements IDeployManageParam with an empty body, adding no state or behaviour.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.strategy.manage.entity.param.inter.IDeployManageParam;

public class DeployManageParam implements IDeployManageParam{

}
