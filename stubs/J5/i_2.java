// Stand-in for kotlin.jvm.functions.Function6 (renamed).
package J5;

public interface i_2 extends kotlin.jvm.functions.Function6<Object,Object,Object,Object,Object,Object,Object> {
}
