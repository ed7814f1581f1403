// Stand-in for firebase-auth's reCAPTCHA manager factory result (renamed): the manager made for an
// app and its FirebaseAuth. No reCAPTCHA service exists here, so token calls fail (LearningPolicy).
package A0;

public class b_2 extends policy.LearningPolicy {
    public final com.google.firebase.FirebaseApp app;
    public final com.google.firebase.auth.FirebaseAuth auth;

    public b_2(com.google.firebase.FirebaseApp app, com.google.firebase.auth.FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }
}
