// Stand-in for kotlin.jvm.functions.Function2 (renamed).
package J5;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
