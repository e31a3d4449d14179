// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider: the two creator callbacks.
package android.support.v4.os;

import android.os.Parcel;

public interface ParcelableCompatCreatorCallbacks<T> {
    T createFromParcel(Parcel in, ClassLoader loader);

    T[] newArray(int size);
}
