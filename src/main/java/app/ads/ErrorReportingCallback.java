package app.ads;

/**
 * A callback that reports failures of a future to the exception reporter.
 */
public final class ErrorReportingCallback implements FutureListener<Object>
{
    public final String tag;

    public ErrorReportingCallback(String tag)
    {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object obj)
    {
    }

    @Override
    public final void onFailure(Throwable th)
    {
        AppState state = Sdk.Services.instance.appState;
        ExceptionReporter.getInstance(state.context, state.versionInfo).report(th, this.tag);
    }
}
