// Stand-in for kotlin.Lazy (renamed): kstub.LazyRef implements it.
package core;

public interface LazyValue<T> extends t5.o_2<T> {
}
