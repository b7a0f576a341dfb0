// 替身：JCF 框架的注解，声明服务方法 m 的入参类型 c 与出参类型 oc。
package com.ralreno.jcfx.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ParamType {
	Class<?> c();

	String m();

	Class<?> oc();
}
