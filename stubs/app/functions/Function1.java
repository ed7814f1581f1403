// Stand-in for kotlin.jvm.functions.Function1 (renamed); it also passes as the other name I5.c_2.
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object>, I5.c_2 {
}
