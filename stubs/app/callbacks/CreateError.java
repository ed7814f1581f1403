// Stand-in for androidx.credentials CreateCredentialUnknownException (renamed; the real one is final).
package app.callbacks;

public class CreateError extends androidx.credentials.exceptions.CreateCredentialException {
    public CreateError(CharSequence message) {
        super("android.credentials.CreateCredentialException.TYPE_UNKNOWN", message);
    }
}
