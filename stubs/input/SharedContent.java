// Stand-in for R8-merged Play services task Continuations (renamed). (9, rpc, bundle): the Rpc reply passes on
// unchanged. (owner, key): Firebase Auth's reCAPTCHA config task for a tenant key; no reCAPTCHA client is made
// here, so the config task passes on unchanged. (view): Compose foundation's input method manager for a text
// input's view (ComposeInputMethodManager), merged here: view is that view, anchor() its InputMethodManager.
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SharedContent implements Continuation {
    public final int kind;
    public final Object first;
    public final Object second;
    private InputMethodManager imm;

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

    public SharedContent(View view) {
        this.kind = -2;
        this.first = view;
        this.second = null;
    }

    public Object getView() {
        return first;
    }

    /** The view's InputMethodManager, looked up on first use. */
    public InputMethodManager anchor() {
        if (imm == null) {
            imm = (InputMethodManager) ((View) first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
