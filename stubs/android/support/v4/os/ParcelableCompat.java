// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider: wraps the callbacks in a platform ClassLoaderCreator.
package android.support.v4.os;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCompat {
    public static <T> Parcelable.Creator<T> newCreator(final ParcelableCompatCreatorCallbacks<T> callbacks) {
        return new Parcelable.ClassLoaderCreator<T>() {
            public T createFromParcel(Parcel in) { return callbacks.createFromParcel(in, null); }
            public T createFromParcel(Parcel in, ClassLoader loader) { return callbacks.createFromParcel(in, loader); }
            public T[] newArray(int size) { return callbacks.newArray(size); }
        };
    }
}
