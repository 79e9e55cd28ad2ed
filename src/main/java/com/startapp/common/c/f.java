/*
 * Retained at runtime, so code can read both classes from a Field through reflection; it can be
 * placed only on fields.
 */
package com.startapp.common.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a field's collection type (b) and its element type (c).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface f {

    Class<?> b();

    Class<?> c();
}
