// Stand-in for ExoPlayer 2.x (a fork no registry serves): a yes/no test of a value.
package com.google.android.exoplayer2.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}
