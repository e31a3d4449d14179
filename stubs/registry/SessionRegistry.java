// Stand-in for the Open Measurement SDK's registry of ad sessions (the SDK is not available).
package registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import session.TrackedSession;

/** The running ad sessions; none is ever started, so instance stays null. */
public final class SessionRegistry {
    public static SessionRegistry instance;

    public final ArrayList<TrackedSession> sessions = new ArrayList<>();

    public Collection<TrackedSession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
