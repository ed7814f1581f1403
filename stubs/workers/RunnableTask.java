// Stand-in for firebase-messaging's merged runnable under the invented name workers.RunnableTask
// (kind 1 = delete the token); same as s4.n_2.
package workers;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class RunnableTask extends s4.n_2 {
    public RunnableTask(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        super(messaging, source, kind);
    }
}
