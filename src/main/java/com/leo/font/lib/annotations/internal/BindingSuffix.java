/*
 * Holds a class-name suffix constant; the private constructor blocks instantiation.
 */
package com.leo.font.lib.annotations.internal;

public class BindingSuffix {
    public static final String GENERATED_CLASS_SUFFIX = "$FontBinding";

    private BindingSuffix() {
    }
}
