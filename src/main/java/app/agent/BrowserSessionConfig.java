/*
 * The browser tool set one browser host drives (also named app.web.BrowserTools): the page tools of
 * its hidden browser, seen through BrowserClient, with the tool registry, learning policy, timeout
 * lambda and state tracker the host was built with. The mask marks the arguments left at default.
 */
package app.agent;

import app.agent2.WorkspaceGateway;

public final class BrowserSessionConfig extends app.agent3.BrowserClient {
    public static final Companion instance = new Companion();

    public final Object toolRegistry;
    public final Object learningPolicy;
    public final Object hiddenBrowser;
    public final Object timeout;
    public final Object stateTracker;

    public BrowserSessionConfig(Object toolRegistry, Object learningPolicy, Object arg2, Object arg3, Object arg4,
            Object hiddenBrowser, Object timeout, Object stateTracker, int mask) {
        // The hidden browser is the tool source every page action goes to.
        super((WorkspaceGateway) hiddenBrowser);
        this.toolRegistry = toolRegistry;
        this.learningPolicy = learningPolicy;
        this.hiddenBrowser = hiddenBrowser;
        this.timeout = timeout;
        this.stateTracker = stateTracker;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
