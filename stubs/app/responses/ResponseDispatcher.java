// Stand-in for an androidx.credentials provider response dispatch (renamed): the caller's callback and executor.
package app.responses;

@SuppressWarnings("rawtypes")
public class ResponseDispatcher {
    private final androidx.credentials.CredentialManagerCallback callback;
    public final java.util.concurrent.Executor executor;
    public ResponseDispatcher(androidx.credentials.CredentialManagerCallback callback, java.util.concurrent.Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
    public androidx.credentials.CredentialManagerCallback getCallback() { return callback; }
}
