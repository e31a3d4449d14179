/*
 * Typed scope lookup: each Key names a Scope type, and resolve returns a scope of that type.
 */
package app.core.scope;

public interface Resolver {

    public interface Scope extends Resolver {
    }

    public interface Key<E extends Scope> {
    }

    <E extends Scope> E resolve(Key<E> key);
}
