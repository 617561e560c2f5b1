/*
 * Callable that runs one fixed call on the held remote config instance, so that work can be
 * scheduled on an executor; it yields null.
 */
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class RemoteConfigInitCallable implements Callable<Object> {
  public final FirebaseRemoteConfig remoteConfig;

  public RemoteConfigInitCallable(FirebaseRemoteConfig remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public Object call() {
    remoteConfig.d();
    return null;
  }
}
