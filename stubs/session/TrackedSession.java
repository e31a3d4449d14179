// Stand-in for the Open Measurement SDK's ad session (the SDK is not available).
package session;

import android.view.View;

import java.lang.ref.WeakReference;

/** One ad session: the ad view it measures, held weakly. */
public final class TrackedSession {
    public final WeakReference<View> view;

    public TrackedSession(View view) {
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }
}
