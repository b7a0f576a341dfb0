package com.ralreno.strategy.manage.base;

/**
 * 客户对象基类。通过继承此类，调用框架提供的服务。
 * 
 */
@SuppressWarnings("serial")
public class BaseManageEntity extends BaseClass {

}
