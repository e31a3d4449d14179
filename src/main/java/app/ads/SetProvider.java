/*
 * Provider returning the module's set of failure-listener entries; a null set is rejected by
 * checkNotNull on each get, and create only wraps the module.
 */
package app.ads;

import java.util.Set;

public final class SetProvider implements InstanceProvider {
  public final ListenerModule module;

  public SetProvider(ListenerModule module) {
    this.module = module;
  }

  @Override public Object get() {
    Set<ListenerEntry<AdFailureListener>> listeners = module.failureListeners;
    Util.Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }

  public static SetProvider create(ListenerModule module) {
    return new SetProvider(module);
  }
}
