package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Fallback object encoder backed by the JSON encoder builder's default encoder. */
public final class JsonObjectEncoder implements ObjectEncoder {

  /** Single shared instance. */
  public static final JsonObjectEncoder INSTANCE = new JsonObjectEncoder();

  /** Delegates to the builder's default encoder, which never returns normally. */
  @Override
  public void encode(final Object o, final Object objectEncoderContext) {
    // The cast throws ClassCastException when the context is not an ObjectEncoderContext; that
    // exception is rethrown unchanged like any other.
    try {
      JsonDataEncoderBuilder._lambda$static$0(o, (ObjectEncoderContext) objectEncoderContext);
      // Reached only if the call returns; throwing null raises NullPointerException, so the method
      // still never completes normally.
      throw null;
    } catch (Throwable thrown) {
      // The catch takes every throwable and rethrows the same object unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked or not, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so nothing is checked here. T is inferred as RuntimeException, so
    // checked exceptions need no throws clause.
    throw (T) thrown;
  }
}
