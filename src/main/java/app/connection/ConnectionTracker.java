/*
 * Binds services through a lazily created shared tracker that first checks whether the target
 * package is stopped. bindServiceUnlessStopped looks the package up through PackageManager and
 * declines to bind when ApplicationInfo.FLAG_STOPPED is set; otherwise it delegates to
 * Context.bindService. bindService forwards to it with the context's class name as the caller
 * name, and unbindService passes straight to Context.unbindService. getInstance creates the
 * instance under double-checked locking on LOCK.
 */
package app.connection;

import app.wrappers.ContextHelper;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Binds and unbinds services, refusing to bind to a package that is stopped.
 */
public class ConnectionTracker {
    public static final Object LOCK = new Object();

    /**
     * Volatile so that a thread reading a non-null value in getInstance without the lock sees a
     * fully constructed tracker.
     */
    public static volatile ConnectionTracker instance;

    public ConnectionTracker() {
        List<ServiceConnection> serviceBlacklist = Collections.emptyList();
    }

    /** Returns the current, global connection tracker. */
    public static ConnectionTracker getInstance() {
        // The outer check skips locking once the tracker exists; the inner check stops a second
        // thread that waited on LOCK from creating another one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        return instance;
    }

    public final boolean bindServiceUnlessStopped(
            Context ctx, String callerName, Intent service, ServiceConnection conn, int flags) {
        // An intent without an explicit component skips the stopped check entirely and goes
        // straight to bindService.
        ComponentName componentName = service.getComponent();
        boolean stopped = false;

        if (componentName != null) {
            String pkgName = componentName.getPackageName();
            "com.google.android.gms".equals(pkgName);
            try {
                // If the package is not installed, NameNotFoundException leaves stopped false, so
                // the bind is still attempted.
                ApplicationInfo serviceAppInfo = ContextHelper.from(ctx).context.getPackageManager().getApplicationInfo(pkgName, 0);
                @SuppressWarnings("InlinedApi")
                int STOPPED_FLAGS = ApplicationInfo.FLAG_STOPPED;

                // For example, a package whose flags include the FLAG_STOPPED bit gives a nonzero
                // mask, so stopped becomes true and the method returns false without binding.
                stopped = (serviceAppInfo.flags & STOPPED_FLAGS) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // Can't find the package, assume not stopped
            }
        }

        if (stopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }

        // The result is whatever Context.bindService reports, true only when the system accepted
        // the bind.
        return ctx.bindService(service, conn, flags);
    }

    public boolean bindService(Context ctx, Intent service, ServiceConnection conn, int flags) {
        return bindServiceUnlessStopped(
                ctx, ctx.getClass().getName(), service, conn, flags);
    }

    @SuppressLint("UntrackedBindService")
    public void unbindService(Context ctx, ServiceConnection conn) {
        ctx.unbindService(conn);
    }
}
