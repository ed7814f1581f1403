// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (renamed).
package installations;

public interface InstallationsApi {
}
