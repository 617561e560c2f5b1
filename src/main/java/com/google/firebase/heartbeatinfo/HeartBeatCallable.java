/*
 * Wraps one call on the held heartbeat controller as a Callable that can be handed to an executor;
 * call always returns null.
 */
package com.google.firebase.heartbeatinfo;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable<Object> {
  public final DefaultHeartBeatController heartBeatController;

  public HeartBeatCallable(DefaultHeartBeatController heartBeatController) {
    this.heartBeatController = heartBeatController;
  }

  @Override
  public Object call() {
    heartBeatController.b();
    return null;
  }
}
