// Stand-in for R8-merged Play services task Continuations (renamed). (9, rpc, bundle): the Rpc reply passes on
// unchanged. (owner, key): Firebase Auth's reCAPTCHA config task for a tenant key; no reCAPTCHA client is made
// here, so the config task passes on unchanged.
package input;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SharedContent implements Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public SharedContent(int kind, Object sender, Object bundle) {
        this.kind = kind;
        this.first = sender;
        this.second = bundle;
    }

    public SharedContent(Object owner, String key) {
        this.kind = -1;
        this.first = owner;
        this.second = key;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
