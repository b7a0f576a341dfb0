package com.ralreno.strategy.manage.entity.param.inter;

/**
 * 出参参数
 */
public interface ITransferManageParam {

}
