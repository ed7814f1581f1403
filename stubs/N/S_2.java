// Stand-in for androidx.compose.runtime.LaunchedEffectImpl (renamed): remembered, it runs its block in a
// coroutine (as LaunchedEffect does); forgotten, it cancels it.
package N;

public class S_2 implements Effects.Observer {
    public java.lang.Object b;
    public java.lang.Object d;
    private Effects.Launched launched;
    public S_2() {}
    @SuppressWarnings("unchecked")
    public S_2(java.lang.Object parentContext, java.lang.Object task) {
        this.d = task;
        if (task instanceof kotlin.jvm.functions.Function2) launched = new Effects.Launched((kotlin.jvm.functions.Function2<Object, Object, ?>) task);
    }
    public void a(boolean p0) { }
    @Override public void onRemembered() { if (launched != null) launched.onRemembered(); }
    @Override public void onForgotten() { if (launched != null) launched.onForgotten(); }
}
