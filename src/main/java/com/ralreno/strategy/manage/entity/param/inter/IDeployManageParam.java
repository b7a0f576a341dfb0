/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.ralreno.strategy.manage.entity.param.inter;

public interface IDeployManageParam {

}
