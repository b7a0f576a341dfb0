package com.ralreno.strategy.manage.base;

/**
 * 基础客服管理服务基类。通过继承此类，调用框架提供的服务。
 *
 */
@SuppressWarnings({ "serial"})
public class BaseManageService extends BaseClass {

}
