// Stand-in for androidx.compose.runtime.MutableFloatState (renamed): h = getFloatValue, i = setFloatValue.
package N;

public interface e0_2 extends f0_2 {
    float h();
    void i(float value);
}
