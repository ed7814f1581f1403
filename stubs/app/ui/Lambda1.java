// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.ui;

public interface Lambda1 extends kotlin.jvm.functions.Function1<Object,Object> {
}
