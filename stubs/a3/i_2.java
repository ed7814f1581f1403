// Stand-in for two androidx names merged under one (renamed): credentials CredentialProviderFactory
// (built with a context; r = getBestAvailableProvider, handed on to the real factory) and webkit
// WebMessagePortImpl (built empty; a = the port's boundary interface).
package a3;

public class i_2 {
    public final android.content.Context context;
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface a;

    public i_2() { this.context = null; }
    public i_2(android.content.Context context) { this.context = context; }

    /** The best available provider, or null when none is installed. */
    public static m1.e_2 r(i_2 factory) {
        try {
            androidx.credentials.CredentialProvider p =
                    new androidx.credentials.CredentialProviderFactory(factory.context).getBestAvailableProvider(true);
            return p == null ? null : new m1.e_2(p);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
