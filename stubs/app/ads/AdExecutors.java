// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's executors.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
}
