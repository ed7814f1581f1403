// Stand-in for kotlin.reflect.KClass (renamed, build B): the same name as Q5.b_2.
package P5;

public interface b_2<T> extends Q5.b_2<T> {
}
