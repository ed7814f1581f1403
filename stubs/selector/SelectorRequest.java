// Stand-in for an androidx.credentials request with its callback (renamed).
package selector;

@SuppressWarnings("rawtypes")
public class SelectorRequest {
    private final androidx.credentials.CredentialManagerCallback callback;
    public final java.util.concurrent.Executor executor;

    public SelectorRequest(androidx.credentials.CredentialManagerCallback callback, java.util.concurrent.Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public androidx.credentials.CredentialManagerCallback callback() { return callback; }
}
