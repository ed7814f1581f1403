// Stand-in for androidx.credentials.CredentialManagerCallback (renamed, R8-merged with a WebRTC result callback): extends the real interface.
package app.callbacks;

public interface ResultCallback extends androidx.credentials.CredentialManagerCallback<Object, Object> {
}
