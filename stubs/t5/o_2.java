// Stand-in for kotlin.Lazy (renamed).
package t5;

public interface o_2<T> extends kotlin.Lazy<T> {
}
