// Stand-in for androidx.credentials.CredentialManagerCallback (renamed): extends the real interface; a = onError.
package l1;

public interface d_2 extends androidx.credentials.CredentialManagerCallback<Object, Object> {
    void a(Object error);
    @Override default void onError(Object error) { a(error); }
}
