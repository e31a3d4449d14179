/*
 * Runs as a timeout: under owner.lock it checks the load state. For any status other than -1 or 1,
 * it rejects the load, queues destroyable.destroy on AdExecutors.BACKGROUND and logs a warning.
 */
package app.ads;

import common.Preconditions;

public final class TimeoutRejectTask implements Runnable {
    public final AdLoader owner;
    public final LoadState state;
    public final DestroyableAd destroyable;

    public TimeoutRejectTask(final AdLoader owner, final LoadState state, final DestroyableAd destroyable) {
        this.owner = owner;
        this.state = state;
        this.destroyable = destroyable;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            // Holding owner.lock keeps the status check and the reject together, as seen by other
            // code that locks the same object.
            if (this.state.getStatus() != -1 && this.state.getStatus() != 1) {
                this.state.reject();
                AdExecutors.BACKGROUND.execute(this.destroyable::destroy);
                Preconditions.logWarning("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
