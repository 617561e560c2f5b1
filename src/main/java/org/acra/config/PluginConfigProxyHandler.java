/*
 * Invocation handler singleton for a proxy: each intercepted call is forwarded with its method and
 * arguments to a static helper in the configuration builder, and the proxy itself becomes every
 * call's result.
 */
package org.acra.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PluginConfigProxyHandler implements InvocationHandler {
    public static final PluginConfigProxyHandler INSTANCE = new PluginConfigProxyHandler();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        BaseCoreConfigurationBuilder._lambda$getPluginConfigurationBuilder$0(proxy, method, args);
        return proxy;
    }
}
