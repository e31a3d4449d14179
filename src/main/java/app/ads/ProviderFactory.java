/*
 * Supplies the module's AdLoader through either the instance get or the static provideValue. Both
 * read the field on every call and fail through checkNotNull when it is null.
 */
package app.ads;

public final class ProviderFactory implements InstanceProvider {
  public final ProviderModule module;

  public ProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override public Object get() {
    AdLoader value = module.adLoader;
    Util.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  public static AdLoader provideValue(ProviderModule module) {
    AdLoader value = module.adLoader;
    Util.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
