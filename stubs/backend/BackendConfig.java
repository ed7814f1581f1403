// Stand-in for firebase-auth's reCAPTCHA fallback continuation (invented name backend.BackendConfig):
// hands the token task's outcome to the stored continuation.
package backend;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class BackendConfig implements Continuation<Object, Task<Object>> {
    public RecaptchaAction recaptchaAction;
    public FirebaseAuth firebaseAuth;
    public String email;
    public prefs.PreferenceStore continuation;

    @Override
    public Task<Object> then(Task<Object> task) throws Exception {
        return continuation != null ? continuation.then(task) : task;
    }
}
