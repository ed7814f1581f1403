// Stand-in for kotlin.jvm.functions.Function2 (renamed).
package app.callbacks;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
