// Stand-in for kotlin.jvm.functions.Function5 (renamed).
package J5;

public interface h_2 extends kotlin.jvm.functions.Function5<Object,Object,Object,Object,Object,Object> {
}
