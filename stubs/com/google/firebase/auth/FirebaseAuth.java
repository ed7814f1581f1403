// Stand-in for com.google.firebase.auth.FirebaseAuth. No sign-in service is reached: the user is
// signed out and every sign-in fails. a = the app, f = current user (always null), i = tenant id,
// j = reCAPTCHA config holder, e = the backend client.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    public final FirebaseApp a;
    public final Backend e = new Backend();
    public G3.l_2 f;
    public String i;
    public policy.LearningPolicy j;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    protected FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.name, n -> new FirebaseAuth(app));
    }

    public FirebaseApp getApp() { return a; }

    public synchronized FirebaseUser getCurrentUser() {
        return f;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) { listeners.add(listener); }
        listener.onAuthStateChanged(this);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        List<AuthStateListener> toCall;
        synchronized (this) {
            f = null;
            toCall = new ArrayList<>(listeners);
        }
        for (AuthStateListener l : toCall) l.onAuthStateChanged(this);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available here"));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new FirebaseException("Sign-in is not available here"));
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** The auth backend client; there is no backend, so calls fail. */
    public static final class Backend {
        public Task zza(String tenantId, String action) {
            return Tasks.forException(new FirebaseException("reCAPTCHA config is not available here"));
        }
    }
}
