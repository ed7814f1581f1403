// Stand-in for firebase-auth's email-link reCAPTCHA retry continuation (invented name
// signin.SignInContinuation): passes the previous task on, as no reCAPTCHA retry is possible here.
package signin;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public final class SignInContinuation implements Continuation<Object, Task<Object>> {
    public final String email;
    public final policy.LearningPolicy policy;
    public final RecaptchaAction action;
    public final Continuation<Object, Task<Object>> previous;

    public SignInContinuation(String email, policy.LearningPolicy policy, RecaptchaAction action, prefs.PreferenceStore previous) {
        this.email = email;
        this.policy = policy;
        this.action = action;
        this.previous = previous;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
