// Stand-in for androidx.credentials.GetCredentialResponse (renamed; the real one is final): wraps its credential.
package l1;

public class l_2 {
    public final androidx.credentials.Credential a;
    public l_2(androidx.credentials.Credential credential) { this.a = credential; }
    public androidx.credentials.GetCredentialResponse toReal() { return new androidx.credentials.GetCredentialResponse(a); }
}
