/*
 * Gives every collector the NORMAL order, ignoring the collector passed in.
 */
package org.acra.collector;

import androidx.annotation.NonNull;

public final class CollectorOrderProvider {
    @NonNull
    public static Collector.Order getOrder(@NonNull Collector collector) {
        return Collector.Order.NORMAL;
    }
}
