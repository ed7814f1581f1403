// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: a V.b_2.
package app.runtime;

public class ComposableLambda extends V.b_2 {
    public ComposableLambda() {}
    public ComposableLambda(int p0, java.lang.Object p1, boolean p2) { super(p0, p1, p2); }
}
