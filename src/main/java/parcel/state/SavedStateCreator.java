/*
 * Rebuilds ExtendableSavedState from a Parcel. The one-argument form passes a null class loader,
 * and newArray returns an ExtendableSavedState array of the requested size.
 */
package parcel.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader, null);
    }

    @Override
    public Object[] newArray(int i) {
        return new ExtendableSavedState[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null, null);
    }
}
