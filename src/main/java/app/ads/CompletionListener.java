/*
 * On any connection result, clears the waiter's callback and connection and wakes every thread
 * waiting on the waiter's lock; the result itself is ignored.
 */
package app.ads;

final public class CompletionListener implements ServiceApi.Client.ResultListener
{
    public final ConnectionWaiter waiter;

    public CompletionListener(ConnectionWaiter waiter)
    {
        this.waiter = waiter;
    }

    @Override
    public final void onConnectionResult(Results.ConnectionResult result)
    {
        // notifyAll requires holding this monitor, and the writes must be made under it for
        // waiters to see them.
        synchronized(this.waiter.lock)
        {
            this.waiter.callback = null;
            if(this.waiter.connection != null)
            {
                this.waiter.connection = null;
            }
            this.waiter.lock.notifyAll();
        }
    }
}
