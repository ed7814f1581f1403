// Stand-in for androidx.compose.runtime.MutableLongState under an invented name: the long states (N.g0_2) pass as it.
package app.node;

public interface DrawScope extends N.h0_2 {
    default long getLongValue() { return h(); }
    default void setLongValue(long value) { i(value); }
}
