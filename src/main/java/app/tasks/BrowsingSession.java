/*
 * Holds a StateTracker named browsing and a HiddenBrowserTool named session, both fixed at
 * construction; browsing is passed to K5.l_2.e first.
 */
package app.tasks;

import app.agent.HiddenBrowserTool;
import app.agent.StateTracker;

public final class BrowsingSession {
    public final StateTracker browsing;
    public final HiddenBrowserTool session;

    public BrowsingSession(StateTracker browsing, HiddenBrowserTool session) {
        K5.l_2.e(browsing, "browsing");
        this.browsing = browsing;
        this.session = session;
    }
}
