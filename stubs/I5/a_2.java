// Stand-in for kotlin.jvm.functions.Function0 (renamed).
// It also passes as the other names of Function0 (J5.a_2, app.functions.Function0, app.ui.Lambda0, app.ui.Callback0, app.functions.Callback0, functions.Lambda0).
package I5;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, J5.a_2<R>, app.functions.Function0<R>, app.ui.Lambda0<R>, app.ui.Callback0<R>, app.functions.Callback0<R>, functions.Lambda0<R> {
}
