// Stand-in for kotlin.jvm.functions.Function2 (renamed).
// It also passes as app.functions.Callback1/2 (the same Kotlin function type under another name).
package J5;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object>, app.functions.Callback2 {
}
