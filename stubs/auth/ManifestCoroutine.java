// Stand-in for a Firebase Auth internal helper object (renamed), made beside FirebaseAuth for the reCAPTCHA config cache.
package auth;

public final class ManifestCoroutine {
    public ManifestCoroutine() {
    }
}
