// Stand-in for androidx.compose.runtime.MutableLongState (renamed): h=getLongValue, i=setLongValue.
package N;

public interface h0_2 {
    long h();
    void i(long value);

}
