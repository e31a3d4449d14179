// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): parcel helpers.
package app.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
