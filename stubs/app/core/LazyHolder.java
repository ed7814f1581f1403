// Stand-in for kotlin.Lazy (renamed): kstub.LazyRef implements it.
package app.core;

public interface LazyHolder<T> extends t5.o_2<T> {
}
