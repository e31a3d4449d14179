// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a stream over a cache entry that releases the client when closed.
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class CacheInputStream extends PushbackInputStream {
    public final CacheClient client;

    public CacheInputStream(CacheClient client, InputStream in, int size) {
        super(in, size);
        this.client = client;
    }

    @Override
    public void close() throws IOException {
        client.closer.close();
        super.close();
    }
}
