/*
 * Once the task finishes, this continuation hands the fetch handler both the task and the fetch
 * time captured at construction, then returns the task object itself as the continuation's result.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;

public final class FetchTimeContinuation implements Continuation {
  public final ConfigFetchHandler fetchHandler;
  public final Date fetchTime;

  public FetchTimeContinuation(ConfigFetchHandler fetchHandler, Date fetchTime) {
    this.fetchHandler = fetchHandler;
    this.fetchTime = fetchTime;
  }

  @Override
  public Object then(Task task) {
    fetchHandler.c(fetchTime, task);
    return task;
  }
}
