/*
 * A Parcelable creator that rebuilds CoordinatorLayout.SavedState from a Parcel. The one-argument
 * form passes a null class loader, and newArray returns a typed array of the requested size.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CoordinatorLayout.SavedState(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorLayout.SavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int i) {
        return new CoordinatorLayout.SavedState[i];
    }
}
