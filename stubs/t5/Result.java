// Stand-in for kotlin.Result (renamed package; the kotlin value class cannot be made from Java): a boxed result
// value, a failure being a renamed failure (t5.l_2) or a real kotlin.Result.Failure.
package t5;

public final class Result<T> implements java.io.Serializable {
    public final Object value;

    public Result(Object value) { this.value = value; }

    public Object getValue() { return value; }

    public boolean isFailure() { return m_2.a(value) != null; }

    public boolean isSuccess() { return !isFailure(); }

    public Throwable exceptionOrNull() { return m_2.a(value); }

    @SuppressWarnings("unchecked")
    public T getOrNull() { return isFailure() ? null : (T) value; }

    @SuppressWarnings("unchecked")
    public T getOrThrow() {
        kstub.Results.throwOnFailure(value);
        return (T) value;
    }

    @Override public boolean equals(Object o) { return o instanceof Result && java.util.Objects.equals(value, ((Result<?>) o).value); }
    @Override public int hashCode() { return value == null ? 0 : value.hashCode(); }
    @Override public String toString() { return isFailure() ? value.toString() : "Success(" + value + ")"; }
}
