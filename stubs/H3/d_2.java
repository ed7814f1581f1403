// Stand-in for firebase-auth's FirebaseUser implementation (zzaf, renamed H3.d_2); b = user info.
// No user signs in here; only a test may make one.
package H3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

public final class d_2 extends G3.l_2 {
    public final A_2 b;
    private final String idToken;

    public d_2(A_2 info, String idToken) {
        this.b = info;
        this.idToken = idToken;
    }

    @Override public String getUid() { return b.a; }
    @Override public String getDisplayName() { return b.c; }
    @Override public String getEmail() { return b.e; }

    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken, System.currentTimeMillis() / 1000 + 3600));
    }
}
