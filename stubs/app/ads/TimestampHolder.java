// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a timestamp with the object it belongs to.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public class TimestampHolder {
    public long timestamp = -2;
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
