/*
 * Reports every plugin as enabled, without looking at the plugin or the configuration.
 */
package org.acra.plugins;

import androidx.annotation.NonNull;

import org.acra.config.CoreConfiguration;

public final class PluginEnabledChecker {
    public static boolean isPluginEnabled(@NonNull Plugin plugin, @NonNull CoreConfiguration config) {
        return true;
    }
}
