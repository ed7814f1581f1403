// Stand-in for androidx.credentials ClearCredentialProviderConfigurationException (renamed): a ClearCredentialException.
package n1;

public class a_2 extends m1.a_2 {
    public a_2(CharSequence message, String type) { super(type, message); }
}
