/*
 * Declares no methods, so implementing it adds no obligation beyond the type name.
 */
package com.ralreno.strategy.manage.service.jcf.inter;

public interface ITransferManageService {
}
