/*
 * An observer that takes untyped values and exposes the Resolver it runs in.
 */
package app.core.scope;

public interface ScopedObserver<T> {
    void accept(Object value);

    Resolver getContext();
}
