// Stand-in for the font binder of com.leo.font.lib (not served by any registry): runs the
// target's generated "<class>$FontBinding" (BindingSuffix), which scales the target's views.
package com.leo.font.lib.binder;

import com.leo.font.lib.annotations.internal.BindingSuffix;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class FontBinding {

    /**
     * Looks for the binding class of target's class, then of its superclasses; a class with no
     * binding is left as it is.
     */
    public static void bind(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(type.getName() + BindingSuffix.GENERATED_CLASS_SUFFIX, true,
                        type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(type);
                constructor.newInstance(target);
                return;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot run " + binding.getName(), e);
            }
        }
    }
}
