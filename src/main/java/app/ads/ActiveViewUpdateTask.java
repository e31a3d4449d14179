/*
 * Runnable that, when run, sends its stored JSON object to the tracker's message listener under
 * the message name "AFMA_updateActiveView".
 */
package app.ads;

import org.json.JSONObject;

public final class ActiveViewUpdateTask implements Runnable
{
    public final ActiveViewTracker tracker;
    public final JSONObject data;

    @Override
    public final void run()
    {
        this.tracker.messageListener.onJsonMessage("AFMA_updateActiveView", this.data);
    }

    public ActiveViewUpdateTask(ActiveViewTracker tracker, JSONObject jSONObject)
    {
        this.tracker = tracker;
        this.data = jSONObject;
    }
}
