package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/**
 * Keeps at most one shown record (current) and one waiting record (next); a newer show replaces
 * the waiting one rather than queueing behind it.
 */
public class SnackbarManager {

    public static SnackbarManager instance;

    /**
     * Lazily created without synchronization, so the first call is expected on one thread.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public final Object lock = new Object();
    public final Handler handler;
    public SnackbarRecord current;
    public SnackbarRecord next;

    public SnackbarManager() {
        // Timeout messages run on the main looper through SnackbarHandlerCallback, which is handed
        // this manager.
        handler = new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback(this));
    }

    public interface SnackbarCallback {

    }

    static class SnackbarRecord {
        /**
         * Held weakly so a record never keeps its bar alive; once collected, the record no longer
         * matches and dismissing it returns false.
         */
        public final WeakReference<SnackbarCallback> callback;
        public int duration;
        public boolean paused;

        public SnackbarRecord(int duration, SnackbarCallback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        public boolean matches(SnackbarCallback callback) {
            // A null argument never matches, even when the referent has been collected.
            return callback != null && this.callback.get() == callback;
        }
    }

    /**
     * Caller holds the lock. If the waiting bar has been collected, current is left null and
     * nothing is shown.
     */
    public final void showNext() {
        if (next != null) {
            current = next;
            next = null;

            SnackbarCallback callback = current.callback.get();
            if (callback != null) {

                // Every callback passed to this manager must be a TransientBarCallback, or this
                // cast throws.
                TransientBarCallback barCallback = (TransientBarCallback) callback;
                // Message what 0 on the bar's handler asks it to show; the timeout is only
                // scheduled later, through restoreTimeout.
                BaseTransientBottomBar.handler.sendMessage(BaseTransientBottomBar.handler.obtainMessage(0, barCallback.bar));


            } else {
                current = null;
            }
        }
    }

    public final boolean isQueued(SnackbarCallback callback) {
        return next != null && next.matches(callback);
    }

    /**
     * Only the shown bar can advance the queue; dismissing the waiting one here has no effect.
     */
    public void dismiss(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    public void restoreTimeout(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void pause(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Pause the timeout callback
                if (!current.paused) {
                    current.paused = true;
                    // Records are the message token, so this drops only this record's pending
                    // timeout.
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public void resume(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Unpause the timeout callback
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    public void show(int duration, SnackbarCallback callback) {
        synchronized (lock) {
            // Re-showing the visible bar only restarts its timer and never touches next.
            if (isCurrent(callback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                current.duration = duration;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
                return;
            } else if (isQueued(callback)) {
                // The waiting record keeps its place; only its duration changes.
                next.duration = duration;
            } else {
                // Means that the callback is not in the queue, so create a new record with
                // the given duration
                next = new SnackbarRecord(duration, callback);
            }

            // A live current bar is asked to hide with the consecutive event, and next is shown
            // later when that bar calls dismiss. If the current bar is already collected, it is
            // replaced at once.
            if (current != null && dispatchDismiss(current, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                // we managed to dismiss the current if needed, so return
                return;
            }
            // If we're here, we either don't have a current Snackbar or couldn't dismiss the
            // current one
            // in time. Either way, reset current and show the next
            current = null;
            showNext();
        }
    }

    public final boolean isCurrent(SnackbarCallback callback) {
        return current != null && current.matches(callback);
    }

    public final void scheduleTimeout(SnackbarRecord r) {
        // An indefinite bar gets no timer; it stays until dismissed or cancelled.
        if (r.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            // If we're set to indefinite, we don't want to set a timeout
            return;
        }

        // Positive durations are taken as milliseconds; LENGTH_SHORT gives 1500, and any other
        // non-positive value except indefinite gives 2750.
        int durationMs = 2750;
        if (r.duration > 0) {
            durationMs = r.duration;
        } else if (r.duration == BaseTransientBottomBar.LENGTH_SHORT) {
            durationMs = 1500;
        }

        // Make sure we remove any previous callbacks associated with the record
        handler.removeCallbacksAndMessages(r);
        // The record is the message object, so onTimeout receives it and the removals above can
        // target it.
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
    }
    public void cancel(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                dispatchDismiss(current, event);
            } else if (isQueued(callback)) {
                dispatchDismiss(next, event);
            }
        }
    }

    public boolean isShowing(SnackbarCallback callback) {
        synchronized (lock) {
            return isCurrent(callback) || isQueued(callback);
        }
    }

    /**
     * Returns false when the bar has been collected, so callers can fall through to showing next.
     */
    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        final SnackbarCallback callback = record.callback.get();
        if (callback != null) {

            // We remove pending messages associated with this callback. This is mainly to avoid
            // us calling dismiss twice
            handler.removeCallbacksAndMessages(record);

            TransientBarCallback barCallback = (TransientBarCallback) callback;
            // Message what 1 carries the dismiss event in arg1 and the bar as obj.
            BaseTransientBottomBar.handler.sendMessage(BaseTransientBottomBar.handler.obtainMessage(1, event, 0, barCallback.bar));

            return true;
        }

        return false;
    }

    public void onTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that has already been replaced is ignored.
            if (current == record || next == record) {
                dispatchDismiss(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

}
