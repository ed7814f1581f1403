// Stand-in for a library object holding a session store (renamed); members as its callers use them.
package app.tokens;

public class TokenHolder {
    public interface SessionStore { void finish(app.events.EventToken token, int reason); }
    public final SessionStore sessionStore;
    public TokenHolder(SessionStore sessionStore) { this.sessionStore = sessionStore; }
}
