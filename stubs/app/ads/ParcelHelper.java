// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): parcel helpers.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** Writes a presence flag, then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
