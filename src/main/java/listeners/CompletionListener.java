// The program's task completion listeners as the shrinker merged them (listeners.CompletionListener);
// kind 4 ends the push-token delete: it logs a failure, and nothing else is left to do.
package listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w(kind == 4 ? "MiriPush" : "FirebaseTasks", "task failed", task.getException());
        }
    }
}
