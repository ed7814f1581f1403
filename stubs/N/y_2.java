// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (renamed): the holder that
// rememberCoroutineScope keeps in the slot table; a = its coroutine scope (always an a6.c_2, which is also a Z5.c_2).
package N;

public class y_2 {
    public a6.c_2 a;
    public y_2() {}
    public y_2(java.lang.Object scope) { this.a = (a6.c_2) scope; }
}
