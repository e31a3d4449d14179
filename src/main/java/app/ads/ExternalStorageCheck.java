/*
 * Returns a Boolean that is true only when the external storage state equals "mounted"; a
 * read-only mount yields false.
 */
package app.ads;

import android.os.Environment;

import java.util.concurrent.Callable;

/**
 * Checks if external storage is mounted.
 */
public final class ExternalStorageCheck implements Callable
{
    @Override
    public final Object call() throws Exception
    {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
