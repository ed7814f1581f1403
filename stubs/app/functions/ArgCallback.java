// Stand-in for kotlin.jvm.functions.Function3 (renamed).
package app.functions;

public interface ArgCallback extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
