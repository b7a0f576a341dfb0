// 替身：JCF 框架的注解，服务类上的 ParamType 列表。
package com.ralreno.jcfx.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ParamTypes {
	ParamType[] value();
}
