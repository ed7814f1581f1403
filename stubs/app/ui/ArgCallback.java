// Stand-in for kotlin.jvm.functions.Function3 (renamed).
package app.ui;

public interface ArgCallback extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
