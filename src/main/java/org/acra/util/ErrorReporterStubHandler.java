/*
 * Invocation handler singleton that passes each proxied call to a static helper of StubCreator,
 * then returns null whatever the helper produced.
 */
package org.acra.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ErrorReporterStubHandler implements InvocationHandler {
    public static final ErrorReporterStubHandler INSTANCE = new ErrorReporterStubHandler();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        StubCreator._lambda$createErrorReporterStub$0(proxy, method, args);
        return null;
    }
}
