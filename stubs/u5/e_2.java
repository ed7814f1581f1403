// Stand-in for kotlin.Function (renamed).
package u5;

public interface e_2<R> extends kotlin.Function<R> {
}
