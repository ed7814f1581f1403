// Stand-in for firebase-auth's reCAPTCHA manager (invented name policy.LearningPolicy): lock and
// config guard the zzagm config; no reCAPTCHA service exists here, so token and link calls fail.
package policy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseException;

public class LearningPolicy {
    public final Object lock = new Object();
    public Object config;

    public Task sendSignInLink(String email, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new FirebaseException("reCAPTCHA is not available here"));
    }

    /** getRecaptchaToken */
    public Task o(String tenant, boolean forceRefresh, RecaptchaAction action) {
        return sendSignInLink(tenant, forceRefresh, action);
    }
}
