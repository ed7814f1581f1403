// Stand-in for kotlin.jvm.functions.Function3 (renamed). K4
package app.whatsapp;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
