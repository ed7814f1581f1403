// Stand-in for com.google.firebase.installations.FirebaseInstallations (renamed): a local installation id; no
// installations backend is reached, so the auth token is empty.
package installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class InstallationsImpl implements InstallationsApi {
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public InstallationsImpl() {
    }

    public Task getId() {
        return Tasks.forResult(id);
    }

    public Task getToken() {
        return Tasks.forResult(new InstallationToken(""));
    }
}
