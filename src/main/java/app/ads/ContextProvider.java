/*
 * Supplies an Android Context by asking contextSource for a ContextHolder and returning its
 * context field. The field first goes through Preconditions.checkNotNull with a fixed message, so
 * a null context is reported there instead of being handed on.
 */
package app.ads;

import android.content.Context;

import common.Preconditions;

public final class ContextProvider implements ObjectFactory {
    public final TypedProvider<ContextHolder> contextSource;
    public final ContextModule contextModule;

    public ContextProvider(final ContextModule contextModule, final TypedProvider<ContextHolder> contextSource) {
        this.contextModule = contextModule;
        this.contextSource = contextSource;
    }

    public static Context requireContext(ContextHolder self) {
        Context context = self.context;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public final Object get() {
        ContextModule contextModule = this.contextModule;
        return requireContext(this.contextSource.get());
    }
}
