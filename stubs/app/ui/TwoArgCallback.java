// Stand-in for kotlin.jvm.functions.Function2 (renamed).
package app.ui;

public interface TwoArgCallback extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
