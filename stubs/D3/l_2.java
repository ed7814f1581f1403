// Stand-in for a Firebase exception type (renamed D3.l_2).
package D3;

public class l_2 extends com.google.firebase.FirebaseException {
    public l_2(String message) { super(message); }
    public l_2(String message, Throwable cause) { super(message, cause); }
}
