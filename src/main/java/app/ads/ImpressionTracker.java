/*
 * The session is created on whichever of onAdLoaded or onAdImpression comes first, and
 * sessionStarted prevents a second start; all three entry points synchronize on the tracker.
 * initializeSession gives up quietly if measurement is disabled in the config, there is no
 * container, or measurement fails to initialize, leaving sessionStarted false so a later event
 * retries.
 */
package app.ads;

import android.content.Context;
import android.view.View;

/**
 * Starts a measurement session for the ad's web view once the ad is loaded
 * and reports SDK impressions to it.
 */
public final class ImpressionTracker implements ImpressionListener, AdLoadedListener
{
    public final AdResponseConfig config;
    public final Context context;
    public final AdWebContainer container;

    public final VersionInfo versionInfo;

    public Measurement.Session session;

    public boolean sessionStarted;

    public ImpressionTracker(Context context, AdWebContainer container, AdResponseConfig config,
                             VersionInfo versionInfo)
    {
        this.context = context;
        this.container = container;
        this.config = config;
        this.versionInfo = versionInfo;
    }

    public final synchronized void initializeSession()
    {
        if(!this.config.measurementEnabled)
        {
            return;
        }
        if(this.container == null)
        {
            return;
        }
        if(!Sdk.Services.instance.measurement.initialize(this.context))
        {
            return;
        }
        int major = this.versionInfo.major;
        int minor = this.versionInfo.minor;
        // The version is "major.minor"; for example 20 and 1 give "20.1". The 23 is only the
        // builder's initial capacity.
        String version = new StringBuilder(23).append(major).append(".").append(minor).toString();
        // A media_type of 0 passes null; a missing key defaults to -1 and, like any other value,
        // passes "javascript".
        String mediaType = this.config.metadata.optInt("media_type", -1) == 0 ? null :
                "javascript";
        this.session = Sdk.Services.instance.measurement.createSession(
                version, this.container.getWebView(), "", "javascript", mediaType, "Google");

        View view = this.container.getView();
        // If no session was created or the container has no view, sessionStarted stays false and
        // the next event repeats the whole setup.
        if(this.session != null && view != null)
        {
            Sdk.Services.instance.measurement.registerView(this.session, view);
            this.container.setMeasurementSession(this.session);
            Sdk.Services.instance.measurement.startSession(this.session);
            this.sessionStarted = true;
        }
    }

    @Override
    public final synchronized void onAdLoaded()
    {
        if(this.sessionStarted)
        {
            return;
        }
        this.initializeSession();
    }

    @Override
    public final synchronized void onAdImpression()
    {
        if(!this.sessionStarted)
        {
            this.initializeSession();
        }

        // The impression is sent whenever a session object exists, even one that could not be
        // started for lack of a view.
        if(this.config.measurementEnabled && this.session != null && this.container != null)
        {
            this.container.dispatchEvent("onSdkImpression", new Containers.ArrayBackedMap());
        }
    }
}
