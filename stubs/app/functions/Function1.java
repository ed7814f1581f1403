// Stand-in for kotlin.jvm.functions.Function1 (renamed). K4
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object> {
}
