// Stand-in for an androidx.credentials provider exception (renamed): a GetCredentialException with a code.
package selector;

public class SelectorException extends androidx.credentials.exceptions.GetCredentialException {
    public final int code;
    public SelectorException(String message, int code) {
        super("androidx.credentials.TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION", message);
        this.code = code;
    }
}
