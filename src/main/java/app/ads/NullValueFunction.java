/*
 * Returns Preconditions.immediateFuture(null) whatever value it is given, and one shared INSTANCE
 * is exposed.
 */
package app.ads;

import common.Preconditions;

public final class NullValueFunction implements FutureFunction {
    public static final FutureFunction INSTANCE = new NullValueFunction();

    @Override
    public final AdFuture wrap(Object value) {
        return Preconditions.immediateFuture(null);
    }
}
