// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.lang;

public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object> {
}
