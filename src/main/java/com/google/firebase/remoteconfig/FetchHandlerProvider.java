/*
 * Stateless provider, shared through INSTANCE, that runs a static helper of the remote config
 * component each time get is called.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.inject.Provider;

/** Provider whose value is always null. */
public final class FetchHandlerProvider implements Provider {
  public static final FetchHandlerProvider INSTANCE = new FetchHandlerProvider();

  @Override
  public Object get() {
    // Whatever the helper produces is dropped; only its exceptions reach the caller.
    RemoteConfigComponent._lambda$getFetchHandler$0();
    return null;
  }
}
