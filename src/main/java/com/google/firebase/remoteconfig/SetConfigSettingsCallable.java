/*
 * Callable that applies the settings captured at construction to the held remote config instance
 * when run, so the work can go to an executor or task; the result is always null.
 */
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Object> {
  public final FirebaseRemoteConfig remoteConfig;
  public final FirebaseRemoteConfigSettings settings;

  public SetConfigSettingsCallable(
      FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
    this.remoteConfig = remoteConfig;
    this.settings = settings;
  }

  @Override
  public Object call() {
    remoteConfig.e(settings);
    return null;
  }
}
