// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.util;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object,Object> {
}
