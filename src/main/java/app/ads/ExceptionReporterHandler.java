/*
 * Reporting failures are caught and logged as a warning, so they never replace the original
 * exception, and the finally block ensures the wrapped handler still runs.
 */
package app.ads;

/**
 * UncaughtExceptionHandler that reports the exception through the
 * exception reporter before passing it on to the wrapped handler.
 */
public final class ExceptionReporterHandler implements Thread.UncaughtExceptionHandler
{
    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler delegate;

    public ExceptionReporterHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler)
    {
        this.reporter = reporter;
        this.delegate = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        try
        {
            this.reporter.reportUncaught(thread, throwable);
        } catch(Throwable loggingException1)
        {
            Util.Preconditions.warn("AdMob exception reporter failed reporting the exception.");
        } finally
        {
            // With no delegate the exception ends here after being reported.
            if(this.delegate != null)
            {
                this.delegate.uncaughtException(thread, throwable);
            }
        }
    }
}
