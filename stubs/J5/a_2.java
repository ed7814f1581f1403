// Stand-in for kotlin.jvm.functions.Function0 (renamed).
// It also passes as app.functions.ActionCallback (the same Kotlin function type under another name).
package J5;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, app.functions.ActionCallback<R> {
}
