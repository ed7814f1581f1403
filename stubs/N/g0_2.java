// Stand-in for androidx.compose.runtime.MutableLongState (renamed, second name): h=getLongValue,
// i=setLongValue. The long states made by N.d_2.L/N implement it. It also passes as app.node.DrawScope.
package N;

public interface g0_2 extends h0_2, app.node.DrawScope {
}
