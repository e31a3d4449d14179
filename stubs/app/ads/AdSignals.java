// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad-signals message.
package app.ads;

public class AdSignals {
    public long timestamp;

    public static void setTimestamp(AdSignals signals, long value) {
        signals.timestamp = value;
    }

    public static class Builder extends ProtoMessage.Builder {
        public Builder() {
            this.instance = new AdSignals();
        }
    }
}
