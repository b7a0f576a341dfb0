/*
 * Declares no methods, so implementing it adds no required behavior.
 */
package com.ralreno.strategy.manage.entity.inter;

public interface IDeployManageEntity
{
}
