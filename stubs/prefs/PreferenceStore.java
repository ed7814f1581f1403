// Stand-in for a firebase-auth reCAPTCHA continuation (invented name prefs.PreferenceStore):
// passes the previous task on.
package prefs;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PreferenceStore implements Continuation<Object, Task<Object>> {
    public Object owner;

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
