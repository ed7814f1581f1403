// Stand-in for kotlin.jvm.functions.Function4 (renamed).
package app.functions;

public interface Callback4 extends kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object> {
}
