// Stand-in for kotlin.reflect.KClass (renamed, build A). P5.b_2 is the same name of build B.
package Q5;

public interface b_2<T> extends kotlin.reflect.KClass<T> {
}
