// Stand-in for androidx.credentials.CredentialProvider (renamed): wraps the real provider; onClearCredential
// hands on to it and reports to the callback (an l1.d_2 or a real CredentialManagerCallback).
package m1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e_2 {
    public final androidx.credentials.CredentialProvider real;
    public e_2(androidx.credentials.CredentialProvider real) { this.real = real; }

    public void onClearCredential(a_2 request, android.os.CancellationSignal signal, java.util.concurrent.Executor executor, Object callback) {
        real.onClearCredential(request == null ? new androidx.credentials.ClearCredentialStateRequest() : request.toRequest(),
                signal, executor, (androidx.credentials.CredentialManagerCallback) callback);
    }
}
