/*
 * Carries a parent view state plus extra Bundles keyed by String through a Parcel. writeToParcel
 * writes the parent state, an entry count, a key array and a Bundle array, and the Parcel
 * constructor reads them back in that same order before refilling the map. The two sides must
 * change together. CREATOR hands parcels to SavedStateCreator, which calls that constructor.
 */
package parcel.state;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import util.TextFormatter;

public class ExtendableSavedState extends AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator();

  /** Extra states stored by key. */
  public final SimpleArrayMap<String, Bundle> bundles;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    bundles = new SimpleArrayMap<>();
  }

  @Override
  public String toString() {
    final StringBuilder builder = TextFormatter.newBuilder("ExtendableSavedState{");
    builder
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append(" states=");
    return TextFormatter.describeMap(builder, bundles, "}");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    final int count = bundles.size();
    dest.writeInt(count);
    // Keys and values are copied into parallel arrays, so index i of each array still pairs the
    // same entry after the round trip.
    final String[] keys = new String[count];
    final Bundle[] values = new Bundle[count];
    for (int i = 0; i < count; i++) {
      keys[i] = bundles.keyAt(i);
      values[i] = bundles.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  public ExtendableSavedState(Parcel source, ClassLoader loader, SavedStateCreator creator) {
    super(source, loader);

    // The count written ahead of the arrays sizes them here, because both array reads fill arrays
    // that already exist.
    final int count = source.readInt();
    final String[] keys = new String[count];
    source.readStringArray(keys);
    final Bundle[] values = new Bundle[count];
    source.readTypedArray(values, Bundle.CREATOR);

    // Entries go in by index from the parallel arrays. If a key appears twice, the result depends
    // on SimpleArrayMap.put.
    bundles = new SimpleArrayMap<String, Bundle>(count);
    for (int i = 0; i < count; i++) {
      bundles.put(keys[i], values[i]);
    }
  }
}
