// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a reward (type and amount) as a parcelable.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Reward implements Parcelable {
    public final String type;
    public final int amount;

    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(amount);
    }
}
