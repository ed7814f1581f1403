// Stand-in for kotlin.jvm.functions.Function3 (renamed).
package app.miri;

public interface ArgCallback extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
