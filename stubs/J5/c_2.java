// Stand-in for kotlin.jvm.functions.Function1 (renamed).
// It also passes as app.functions.Callback1/2 (the same Kotlin function type under another name).
package J5;

public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {
}
