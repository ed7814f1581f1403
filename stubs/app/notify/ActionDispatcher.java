// Stand-in for an R8-merged Play services task Continuation (renamed, Firebase Auth reCAPTCHA): runs the action on
// the reCAPTCHA client the config task gave. No reCAPTCHA client is reachable here, so the task fails.
package app.notify;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseException;

public final class ActionDispatcher implements Continuation {
    public final RecaptchaAction action;
    public final int kind;

    public ActionDispatcher(RecaptchaAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            return Tasks.forException(e != null ? e : new FirebaseException("reCAPTCHA config failed"));
        }
        return Tasks.forException(new FirebaseException("reCAPTCHA " + action + " is not available here"));
    }
}
