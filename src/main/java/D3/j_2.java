// The program's task listener lambdas as the shrinker merged them (D3.j_2); kind 23 is the start's
// push token fetch OnFailureListener, which logs the failure.
package D3;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public final class j_2 implements OnFailureListener {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (a == 23) {
            Log.w("MiriPush", "FCM token fetch failed", e);
        } else {
            Log.w("FirebaseTasks", "task failed", e);
        }
    }
}
