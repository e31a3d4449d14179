// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an ad cache entry.
package app.ads;

import java.io.InputStream;

public interface CacheEntry {
    boolean hasContents();

    InputStream openStream();
}
