/*
 * A runtime-retained annotation for fields that holds one string, which code can read from each
 * annotated field through reflection while running.
 */
package com.ralderix.xzb.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 这是一个注解，继承了Annotation
 * 这个注解只有一个字符串类型的数据
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    String value();
}
