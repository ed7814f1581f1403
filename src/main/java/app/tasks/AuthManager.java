/*
 * The sign-in source a caller waits on (ActionDispatcher2 kind 2 refers to authenticate). It hands
 * on to the container's AuthService: the answer is the signed-in user's ID token, null when signed
 * out. Nothing in the program builds a kind-2 reference today; this is the plain shape of the
 * suspend function that reference names.
 */
package app.tasks;

import kotlin.coroutines.Continuation;

public final class AuthManager {
    public final app.agent.AuthService auth;

    public AuthManager(app.agent.AuthService auth) {
        this.auth = auth;
    }

    /** Suspend function seen from Java: it never suspends, so the token is returned at once. */
    public final Object authenticate(Continuation<?> continuation) {
        return this.auth.idToken();
    }
}
