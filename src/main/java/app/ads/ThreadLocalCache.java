/*
 * Per-thread value created lazily by CacheFactory.newValue on each thread's first get.
 */
package app.ads;

public final class ThreadLocalCache extends ThreadLocal
{
    @Override
    public final Object initialValue()
    {
        return CacheFactory.newValue();
    }
}
