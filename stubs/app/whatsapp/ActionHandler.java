// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package app.whatsapp;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object,Object> {
}
