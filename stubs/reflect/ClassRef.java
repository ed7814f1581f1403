// Stand-in for kotlin.reflect.KClass (renamed): the same interface under the name some files import.
package reflect;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
}
