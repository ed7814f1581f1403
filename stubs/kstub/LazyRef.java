// Helper for the Kotlin-runtime stand-ins: a real kotlin.Lazy seen under the renamed Lazy name t5.o_2.
package kstub;

public final class LazyRef<T> extends u5.o_2<T> implements t5.o_2<T>, core.LazyValue<T>, lang.LazyValue<T>, java.io.Serializable {
    private final kotlin.Lazy<T> delegate;

    private LazyRef(kotlin.Lazy<T> delegate) { this.delegate = delegate; }

    @SuppressWarnings("unchecked")
    public static <T> t5.o_2<T> of(kotlin.Lazy<? extends T> lazy) {
        return lazy instanceof t5.o_2 ? (t5.o_2<T>) lazy : wrap(lazy);
    }

    /** the real kotlin.Lazy under every renamed Lazy name */
    @SuppressWarnings("unchecked")
    public static <T> LazyRef<T> wrap(kotlin.Lazy<? extends T> lazy) {
        return lazy instanceof LazyRef ? (LazyRef<T>) lazy : new LazyRef<>((kotlin.Lazy<T>) lazy);
    }

    @Override public T getValue() { return delegate.getValue(); }
    @Override public boolean isInitialized() { return delegate.isInitialized(); }
    @Override public String toString() { return delegate.toString(); }
}
