// Stand-in for kotlin.jvm.functions.Function3 (renamed). K4
package J5;

public interface f_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
