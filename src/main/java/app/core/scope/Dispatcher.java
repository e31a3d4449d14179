/*
 * Dispatcher is a Resolver scope that dispatches and wraps scoped observers. DefaultDispatcher is
 * a Key typed to Dispatcher, so resolve(DEFAULT) returns a Dispatcher.
 */
package app.core.scope;

public interface Dispatcher extends Resolver.Scope {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    void dispatch(ScopedObserver<?> observer);

    <T> ScopedObserver<T> wrap(ScopedObserver<? super T> observer);

    final class DefaultDispatcher implements Resolver.Key<Dispatcher> {
        public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    }
}
