// Stand-in for kotlin.jvm.functions.Function3 (renamed). K4
package app.miri;

public interface ArgCallback extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
