// Stand-in for com.google.firebase.components.DependencyCycleException (renamed).
package I3;

public class l_2 extends RuntimeException {
    public l_2(java.lang.String message) { super(message); }
}
