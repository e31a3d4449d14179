/*
 * Binder stub that receives remote metadata-changed calls and forwards them to a local listener.
 * asInterface turns an IBinder into a MetadataListenerBinder, returning the in-process object when
 * the descriptor matches locally and a proxy otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdMetadataListenerStub extends BinderStub implements MetadataListenerBinder
{
    public final AdApi.MetadataListener listener;

    public AdMetadataListenerStub(AdApi.MetadataListener listener)
    {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        this.listener = listener;
    }

    public static MetadataListenerBinder asInterface(IBinder iBinder)
    {
        // A null binder yields null rather than a proxy.
        if(iBinder == null)
        {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IAdMetadataListener");
        if(queryLocalInterface instanceof MetadataListenerBinder)
        {
            return (MetadataListenerBinder) queryLocalInterface;
        }
        return new MetadataListenerBinderProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
    {
        // Only transaction code 1 is handled; any other code returns false so the base class
        // treats it as unknown.
        if(i != 1)
        {
            return false;
        }
        onAdMetadataChanged();
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdMetadataChanged()
    {
        // With no listener the call is dropped, but dispatchTransaction still writes a
        // no-exception reply, so the caller sees success.
        if(this.listener != null)
        {
            this.listener.onMetadataChanged();
        }
    }
}
