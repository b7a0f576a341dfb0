package com.ralreno.strategy.manage.entity.impl;

import com.ralreno.strategy.manage.base.BaseManageEntity;
import com.ralreno.strategy.manage.entity.inter.IDeployManageEntity;

/**   
* <p>标题: DeployManageEntity.java</p>  
*   
* <p>描述: getBean空壳实现类 </p>  
*/
public class DeployManageEntity extends BaseManageEntity implements IDeployManageEntity
{
    
}
