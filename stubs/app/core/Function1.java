// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.core;

public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object> {
}
