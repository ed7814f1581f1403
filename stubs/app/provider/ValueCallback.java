// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (renamed).
package app.provider;

public interface ValueCallback {
    void deliver(ProvidedValue provider);
}
