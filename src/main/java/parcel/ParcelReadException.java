/*
 * Unchecked error whose message appends the parcel's current read position and total data size.
 */
package parcel;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {

  public ParcelReadException(String detailMessage, Parcel parcel) {
    super(detailMessage + " Parcel: pos=" + parcel.dataPosition() + " size="
            + parcel.dataSize());
  }
}
