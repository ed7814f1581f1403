// Stand-in for two androidx.credentials names merged under one (renamed): ClearCredentialException (the
// real abstract class) and, built with no arguments, ClearCredentialStateRequest.
package m1;

public class a_2 extends androidx.credentials.exceptions.ClearCredentialException {
    public a_2(String type, CharSequence message) { super(type, message); }
    /** A ClearCredentialStateRequest. */
    public a_2() { super("androidx.credentials.ClearCredentialStateRequest", null); }
    public androidx.credentials.ClearCredentialStateRequest toRequest() { return new androidx.credentials.ClearCredentialStateRequest(); }
}
