// Stand-in for kotlin.Lazy (renamed): kstub.LazyRef implements it. K4
package app.core;

public interface LazyHolder<T> extends t5.o_2<T> {
}
