package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.ITransferManageEntity;

/**
 * 基于Transfer对象的 业务处理管理实体类.
 */
public class TransferManageEntity extends BaseManageEntity implements ITransferManageEntity{

}
