/*
 * Source-retained annotation for fields and types with one flag that defaults to true; the
 * compiler drops it, so only source tools see it.
 */
package com.leo.font.lib.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.TYPE})
@Documented
public @interface IgnoreScale {
    boolean isIgnoreScale() default true;
}
