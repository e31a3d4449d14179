/*
 * Builds the list of image entries from a native ad source once, at construction. Each IBinder
 * item from getImages becomes the in-process NativeAdImage when the descriptor matches locally, or
 * a proxy otherwise; items of any other type are skipped. Remote errors are logged rather than
 * thrown, so construction never fails because of them.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImageList extends NativeAdApi.NativeAd.ImageGroup
{
    public final List<NativeAdApi.NativeAd.Image> images = new ArrayList();
    public final NativeAdInfo source;

    public NativeAdImageList(NativeAdInfo source)
    {
        this.source = source;
        try
        {
            this.source.getText();
        } catch(RemoteException e)
        {
            Util.Preconditions.logThrowable("", e);
        }
        try
        {
            // A RemoteException part way through the loop leaves the images already added in the
            // list.
            for(Object item : source.getImages())
            {
                NativeAdImage image;
                if(item instanceof IBinder)
                {
                    IBinder binder = (IBinder) item;
                    if(binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if(localInterface instanceof NativeAdImage)
                            image = (NativeAdImage) localInterface;
                        else image = new NativeAdImageProxy(binder);
                    } else {
                        image = null;
                    }
                } else {
                    image = null;
                }

                if(image != null) {
                    images.add(new NativeAdImageEntry(image));
                }
            }
        } catch(RemoteException e)
        {
            Util.Preconditions.logThrowable("", e);
            return;
        }
    }
}
