// Stand-in for androidx.credentials.exceptions.GetCredentialException (renamed): the error that a ResultCallback receives.
package app.errors;

public class RtcError extends m1.d_2 {
    public RtcError(String type, CharSequence message) { super(type, message); }
}
