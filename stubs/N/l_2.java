// Stand-in for androidx.compose.runtime.Composer.Companion (renamed): a = Composer.Empty, the value of a slot
// not yet remembered. Typed by callers as N.V_2 / N.W_2 too (two renaming maps), so the sentinel is both.
package N;

public class l_2 {
    public static final Empty a = new Empty();

    public static final class Empty extends app.node.EmptyMarker implements V_2, W_2 {
        @Override public String toString() { return "Empty"; }
    }
    public l_2() {}
}
