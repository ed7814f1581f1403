// Stand-in for kotlin.jvm.functions.Function3 (renamed).
package app.callbacks;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
