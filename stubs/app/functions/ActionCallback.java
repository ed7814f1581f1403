// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package app.functions;

public interface ActionCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
