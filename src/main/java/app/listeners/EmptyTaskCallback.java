/*
 * An AdEvents callback whose onComplete does nothing, for callers that need a callback but no
 * follow-up.
 */
package app.listeners;

import ads.AdEvents;

public final class EmptyTaskCallback extends AdEvents.AdCallbackAdapter {

    @Override
    public void onComplete() {
    }
}
