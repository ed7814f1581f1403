// Stand-in for kotlin.reflect.KProperty (renamed, build B).
package P5;

public interface e_2<V> extends kotlin.reflect.KProperty<V> {
}
