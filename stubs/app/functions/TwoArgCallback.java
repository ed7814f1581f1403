// Stand-in for kotlin.jvm.functions.Function2 (renamed).
package app.functions;

public interface TwoArgCallback extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
