// Stand-in for androidx.compose.runtime.MutableLongState; implemented by N.StateImpl.LongState.
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();
    void setLongValue(long value);
}
