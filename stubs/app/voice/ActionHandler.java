// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.voice;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object,Object> {
}
