/*
 * Mirrors Firebase sign-in state into the store's userFlow: each auth change publishes a
 * PlaceCache built from the current user's uid and two profile fields, or null when no user is
 * signed in.
 */
package app.agent;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateListener {
    public final CleanupWorker store;

    public AuthStateListener(CleanupWorker cleanupWorker) {
        this.store = cleanupWorker;
    }

    public final void onAuthChanged(FirebaseAuth firebaseAuth) {
        J5.l_2.e(firebaseAuth, "current");
        X5.V_2 userFlow = this.store.userFlow;
        PlaceCache place2;
        G3.l_2 firebaseUser = firebaseAuth.f;
        if (firebaseUser != null) {
            H3.d_2 user = (H3.d_2) firebaseUser;
            String uid = user.b.a;
            // The uid is checked non-null here, before PlaceCache is built from it.
            J5.l_2.d(uid, "getUid(...)");
            H3.A_2 info = user.b;
            place2 = new PlaceCache(uid, info.c, info.e);
        } else {
            place2 = null;
        }
        userFlow.j(place2);
    }
}
