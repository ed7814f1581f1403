// Stand-in for org.commonmark.parser.Parser (renamed): a holds custom BlockParserFactory objects,
// b DelimiterProcessor objects, c the InlineParserFactory (null = default), d post-processors.
// Parsing is done by the real commonmark Parser (see w6.f_2).
// Second meaning (VoiceSessionController.kt): firebase-auth's reCAPTCHA retry Continuation made from
// (tenant, manager, action, operation): runs the operation again once a token task succeeds.
package i2;

import java.util.ArrayList;

public class i_2 implements com.google.android.gms.tasks.Continuation<Object, Object> {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public h4.e_2 c;
    public final ArrayList d = new ArrayList();

    public i_2() {
    }

    public String tenant;
    public policy.LearningPolicy manager;
    public com.google.android.recaptcha.RecaptchaAction action;
    public t4.c_2 operation;

    public i_2(String tenant, policy.LearningPolicy manager, com.google.android.recaptcha.RecaptchaAction action, t4.c_2 operation) {
        this.tenant = tenant;
        this.manager = manager;
        this.action = action;
        this.operation = operation;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        if (!task.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(task.getException());
        }
        return operation.then(task);
    }
}
