/*
 * When the given task completes, this continuation passes the task and the stored request key to
 * the deduplicator, then returns that same task object as its result.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DeduplicatorContinuation implements Continuation {

  public final String requestKey;
  public final RequestDeduplicator deduplicator;

  public DeduplicatorContinuation(RequestDeduplicator deduplicator, String requestKey) {
    this.deduplicator = deduplicator;
    this.requestKey = requestKey;
  }

  @Override
  public Object then(Task task) {
    deduplicator.b(requestKey, task);
    return task;
  }
}
