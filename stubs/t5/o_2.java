// Stand-in for kotlin.Lazy (renamed). K4
package t5;

public interface o_2<T> extends kotlin.Lazy<T> {
}
