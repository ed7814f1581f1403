// Stand-in for com.google.firebase.auth.FirebaseUser (renamed G3.l_2).
package G3;

public abstract class l_2 extends com.google.firebase.auth.FirebaseUser {
}
