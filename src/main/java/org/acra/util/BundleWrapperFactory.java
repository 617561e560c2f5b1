/*
 * Creates BundleWrapper objects as dynamic proxies over a fresh platform bundle chosen by API
 * level, and fills them from an existing Bundle or PersistableBundle. createWrapper builds the
 * proxy. wrapBundle and wrapPersistableBundle both start from it and copy input entries through
 * the wrapper's put methods, which the proxy forwards to the backing bundle by reflection. A null
 * input gives an empty wrapper.
 */
package org.acra.util;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Proxy;

public final class BundleWrapperFactory {

    /**
     * Each call makes its own backing bundle, captured only by this proxy's handler, so two
     * wrappers never share entries.
     */
    @NonNull
    public static BundleWrapper.Internal createWrapper() {
        // Back the wrapper with a PersistableBundle where available, otherwise with a Bundle.
        final Object instance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ?
                new PersistableBundle() :
                new Bundle();

        // The proxy implements only BundleWrapper.Internal; every other method is looked up by
        // name and parameter types on the backing object's runtime class, so a wrapper method with
        // no public match there fails only when it is called.
        return (BundleWrapper.Internal) Proxy.newProxyInstance(
                BundleWrapper.class.getClassLoader(),
                new Class[]{BundleWrapper.Internal.class},
                (proxy, method, objects) -> {
                    // Make sure to return the instance created of the Bundle (or PersistableBundle)
                    // if those methods get called.
                    if (method.getName().equals("asPersistableBundle")) {
                        // On API 22 and up the backing object is a PersistableBundle and is
                        // returned here; below that this accessor gives null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            return instance;
                        } else {
                            return null;
                        }
                    } else if (method
                            .getName()
                            .equals("asBundle")) {
                        // Mirror of the branch above: asBundle returns the backing Bundle only
                        // below API 22, so exactly one of the two accessors is non-null.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                            return instance;
                        } else {
                            return null;
                        }
                    } else {
                        // Otherwise call the same method on the instance.
                        return instance.getClass().getMethod(method.getName(),
                                method.getParameterTypes()).invoke(instance, objects);
                    }
                });
    }

    @NonNull
    public static BundleWrapper wrapBundle(@Nullable Bundle input) {
        final BundleWrapper wrapper = createWrapper();

        if (input != null) {
            // Entries are copied one by one through typed put calls; values of any other type,
            // such as nested bundles, Parcelables, floats or null, are skipped without notice.
            for (final String key : input.keySet()) {
                final Object value = input.get(key);

                // Types are tested in a fixed order and the first match wins; since none of the
                // listed types overlap, the order does not change the result. For example, an
                // Integer 5 under key "n" becomes putInt("n", 5).
                if (value instanceof Integer) {
                    wrapper.putInt(key, (int) value);
                } else if (value instanceof int[]) {
                    wrapper.putIntArray(key, (int[]) value);
                } else if (value instanceof Long) {
                    wrapper.putLong(key, (long) value);
                } else if (value instanceof long[]) {
                    wrapper.putLongArray(key, (long[]) value);
                } else if (value instanceof Double) {
                    wrapper.putDouble(key, (double) value);
                } else if (value instanceof double[]) {
                    wrapper.putDoubleArray(key, (double[]) value);
                } else if (value instanceof String) {
                    wrapper.putString(key, (String) value);
                } else if (value instanceof String[]) {
                    wrapper.putStringArray(key, (String[]) value);
                } else if (value instanceof Boolean) {
                    wrapper.putBoolean(key, (boolean) value);
                } else if (value instanceof boolean[]) {
                    wrapper.putBooleanArray(key, (boolean[]) value);
                }
            }
        }

        return wrapper;
    }

    @NonNull
    @RequiresApi(21)
    public static BundleWrapper wrapPersistableBundle(@Nullable PersistableBundle input) {
        // On API 21 itself the backing object is still a Bundle, because the switch to
        // PersistableBundle happens at API 22.
        final BundleWrapper wrapper = createWrapper();

        if (input != null) {
            // Copies all entries in one forwarded call, unlike wrapBundle's per-type copy.
            wrapper.putAll(input);
        }

        return wrapper;
    }
}
