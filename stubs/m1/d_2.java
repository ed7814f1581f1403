// Stand-in for androidx.credentials.exceptions.GetCredentialException (renamed): the real abstract class.
package m1;

public class d_2 extends androidx.credentials.exceptions.GetCredentialException {
    public d_2(String type, CharSequence message) { super(type, message); }
}
