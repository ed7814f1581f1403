// Stand-in for kotlin.jvm.functions.Function0 (renamed); also passes as app.functions.Function0.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, app.functions.Function0<R> {
}
