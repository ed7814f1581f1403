// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.actions;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object,Object> {
}
