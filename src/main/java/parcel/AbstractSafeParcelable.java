/*
 * Parcelable base whose describeContents is fixed at 0, flagging no special contents.
 */
package parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}
