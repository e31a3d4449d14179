/*
 * Reads one cache entry on whatever thread runs it, then settles callback.future. On success the
 * future gets an input stream. It gets an exception when the service call fails, the entry has no
 * contents or its stream is empty. Each of these failure paths also closes cache.closer, but the
 * success path leaves it open.
 */
package app.ads;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

import common.Preconditions;

public final class CacheReadTask implements Runnable {
    public final CacheClient cache;
    public final CacheServiceConnector serviceProvider;
    public final CacheKey key;
    public final PendingResult callback;

    public CacheReadTask(CacheClient cache, CacheServiceConnector serviceProvider, CacheKey key, PendingResult callback) {
        this.cache = cache;
        this.serviceProvider = serviceProvider;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CacheClient cache = this.cache;
        CacheServiceConnector serviceProvider = this.serviceProvider;
        CacheKey key = this.key;
        PendingResult callback = this.callback;
        try {
            CacheService service = (CacheService) serviceProvider.getService();
            CacheEntry entry = service.getEntry(key);
            if (entry.hasContents()) {
                // A pushback size of 1 lets the probe byte be put back after reading, so the
                // consumer still sees the stream from its first byte.
                final PushbackInputStream pushbackInputStream = new CacheInputStream(cache, entry.openStream(), 1);
                final int read = pushbackInputStream.read();
                if (read != -1) {
                    pushbackInputStream.unread(read);
                    PendingResult.consume(callback.future.complete(pushbackInputStream));
                    return;
                }
                // An empty stream counts as a failure. This IOException is caught below, which
                // logs it, fails the future and closes cache.closer.
                throw new IOException("Unable to read from cache.");
            }
            PendingResult.consume(callback.future.fail(new RuntimeException("No entry contents.")));
            cache.closer.close();
        } catch (IOException | RemoteException e) {
            Preconditions.logError("Unable to obtain a cache service instance.", e);
            PendingResult.consume(callback.future.fail(e));
            cache.closer.close();
        }
    }
}
