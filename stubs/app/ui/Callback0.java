// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package app.ui;

public interface Callback0<R> extends kotlin.jvm.functions.Function0<R> {
}
