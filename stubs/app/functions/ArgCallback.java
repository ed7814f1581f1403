// Stand-in for kotlin.jvm.functions.Function3 (renamed). K4
package app.functions;

public interface ArgCallback extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
