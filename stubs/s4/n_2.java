// Stand-in for firebase-messaging's merged token runnable (renamed s4.n_2): kind 0 fetches the
// token into the TaskCompletionSource, kind 1 deletes it.
package s4;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public class n_2 implements Runnable {
    public final FirebaseMessaging a;
    public final TaskCompletionSource b;
    public final int c;

    public n_2(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.a = messaging;
        this.b = source;
        this.c = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            if (c == 1) {
                a.blockingDeleteToken();
                b.setResult(null);
            } else {
                b.setResult(a.blockingGetToken());
            }
        } catch (Exception e) {
            b.setException(e);
        }
    }
}
