package app.ads;

import android.content.Context;

/**
 * Keeps no fields; the constructor creates a listener wrapper, plus a default provider when none
 * is given, without retaining either.
 */
public final class ServiceInitializer implements AdApi.AdInstance
{
    public ServiceInitializer(Context context, AdProvider provider)
    {
        new Object();
        new ListenerWrapper(null);
        if(provider == null)
        {
            new DefaultAdProvider();
        }
        context.getApplicationContext();
    }
}
